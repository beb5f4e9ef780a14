/*
 * Turns a click on a banner card into one call of the adapter's action handler, with arguments
 * read from the component item at the holder's current adapter position. The handler receives nine
 * action fields in a fixed order (type, category ID, slug, identifier, filters, category data,
 * vpn, url, gender type) followed by the item itself. Each argument reads the item again at click
 * time, so nothing is cached between clicks.
 */
package app.home.banner

import android.view.View

// Variants 0 and 1 use the item's action, 2 the outer content's call to action, any other the overlay's call to action
class BannerItemClickListener(
    val adapter: BannerAdapter,
    val holder: HomeGridViewHolder,
    val variant: Int
) : View.OnClickListener {

    /**
     * If the adapter's action handler is null, the safe call skips it and the click does nothing;
     * if the component's items are null, every argument becomes null but the handler is still
     * called.
     */
    override fun onClick(view: View?) {
        // A position of -1 means the holder has no adapter position, for example after its item
        // was removed; returning here keeps that value from being used as an index into the items.
        if (holder.getAdapterPosition() == -1) return
        when (variant) {
            0 -> {
                // The action type is read here but not used
                adapter.component.items?.get(holder.getAdapterPosition())?.action?.type

                // Example: a variant 0 click at position 3 passes item 3's action type,
                // categoryID, slug, identifier, filters, category_data, vpn, url and genderType,
                // then item 3 itself.
                adapter.actionHandler?.invoke(
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.type,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.categoryID,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.slug,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.identifier,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.filters,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.category_data,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.vpn,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.url,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.genderType,
                    adapter.component.items?.get(holder.getAdapterPosition())
                )
            }
            // Variant 1 passes exactly the same arguments as variant 0.
            1 -> {
                // The action type is read here but not used
                adapter.component.items?.get(holder.getAdapterPosition())?.action?.type

                adapter.actionHandler?.invoke(
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.type,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.categoryID,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.slug,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.identifier,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.filters,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.category_data,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.vpn,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.url,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.genderType,
                    adapter.component.items?.get(holder.getAdapterPosition())
                )
            }
            2 -> {
                // The action type is read here but not used
                adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.type

                // Type through vpn come from the outer content's call to action, and category data
                // is always null. The url and gender type still come from the item's own action,
                // not from the call to action.
                adapter.actionHandler?.invoke(
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.type,
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.categoryID,
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.slug,
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.identifier,
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.filters,
                    null,
                    adapter.component.items?.get(holder.getAdapterPosition())?.outerContent?.callToAction?.action?.vpn,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.url,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.genderType,
                    adapter.component.items?.get(holder.getAdapterPosition())
                )
            }
            else -> {
                // The action type is read here but not used
                adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.type

                // Same layout as variant 2 but reading from the overlay's call to action: category
                // data is null, and url and gender type come from the item's own action.
                adapter.actionHandler?.invoke(
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.type,
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.categoryID,
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.slug,
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.identifier,
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.filters,
                    null,
                    adapter.component.items?.get(holder.getAdapterPosition())?.overlay?.callToAction?.action?.vpn,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.url,
                    adapter.component.items?.get(holder.getAdapterPosition())?.action?.genderType,
                    adapter.component.items?.get(holder.getAdapterPosition())
                )
            }
        }
    }
}
