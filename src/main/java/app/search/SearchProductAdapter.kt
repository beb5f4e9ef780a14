/*
 * Binds a list of search result products to summary rows that show brand, name, price and image.
 * Each holder carries its owner adapter, and binding reads the item from that owner at the
 * holder's current adapter position instead of using the position argument. Clicks go through a
 * shared dispatcher that is given the owner and the holder.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.clicks.ViewClickDispatcher
import app.databinding.ProductSummaryBindingBase
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.NHPCategoryProducts

/**
 * onItemClick gets the tapped product and its image view.
 */
class SearchProductAdapter(val onItemClick: ((Any?, Any?) -> Unit)?) :
    RecyclerView.Adapter<ListItemViewHolder>() {

    var items = ArrayList<NHPCategoryProducts>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val owner = holder.owner
        // When the owner list is empty, the row is left unbound.
        if (owner.items.size > 0) {
            owner.items[holder.bindingAdapterPosition].also { wigItem ->
                with(holder.binding) {
                    brandText.text = wigItem.brandName
                    nameText.text = wigItem.name
                    // A null action or type does not count as a gift card, so its price is shown;
                    // the match ignores case, so PDPGIFTCARD also hides the price.
                    val isGiftCard = wigItem.action?.type.equals("pdpGiftCard", ignoreCase = true)
                    priceText.visibility = if (isGiftCard) View.GONE else View.VISIBLE
                    if (!isGiftCard) {
                        priceText.text = AppUtils.formatDiscountedPrice(
                            priceText.context,
                            wigItem.originalPrice,
                            wigItem.salePrice,
                        )
                    }

                    // The image is loaded and sized to the given width and height only when the
                    // url, width and height are all present.
                    wigItem.defaultImage?.takeIf { it.url != null && it.width != null && it.height != null }?.let { img ->
                        Glide.with(productImage.context).load(img.url)
                            .override(img.width!!, img.height!!)
                            .into(productImage)
                    }

                    // Position and item are read at click time, so they reflect moves made after
                    // binding.
                    root.setOnClickListener(ViewClickDispatcher(19, owner, holder))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        return ListItemViewHolder(
            this,
            ProductSummaryBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
        )
    }
}
