package app.home.banner

import android.view.View

/**
 * Sends a tap on a vertical stack item to the grid's item callback. Variants 0 and 1 send the
 * item's own action, any other variant the overlay's call to action with the item's url and
 * genderType. The item is read at the holder's position at tap time.
 */
internal class HomeGridClickListener(
    val adapter: ProductGridAdapter,
    val holder: HomeGridItemViewHolder,
    val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val item = adapter.items?.getOrNull(holder.bindingAdapterPosition) ?: return
        when (variant) {
            0, 1 -> adapter.itemClick?.invoke(
                item.action?.type,
                item.action?.categoryID,
                item.action?.slug,
                item.action?.identifier,
                item.action?.filters,
                item.action?.category_data,
                item.action?.vpn,
                item.action?.url,
                item.action?.genderType,
                item
            )
            else -> adapter.itemClick?.invoke(
                item.overlay?.callToAction?.action?.type,
                item.overlay?.callToAction?.action?.categoryID,
                item.overlay?.callToAction?.action?.slug,
                item.overlay?.callToAction?.action?.identifier,
                item.overlay?.callToAction?.action?.filters,
                null,
                item.overlay?.callToAction?.action?.vpn,
                item.action?.url,
                item.action?.genderType,
                item
            )
        }
    }
}
