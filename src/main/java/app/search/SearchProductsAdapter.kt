/*
 * Binds product summaries (brand, name, formatted price and image) into inflated rows. Each holder
 * keeps a link back to this adapter, and binding reads `products` through it at the holder's
 * position. Images load with Glide at the product's own width and height when the url and both
 * sizes are present. Otherwise the view is cleared. Row clicks go to ViewClickDispatcher with code
 * 20, this adapter and the holder.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import com.bumptech.glide.Glide
import app.clicks.ViewClickDispatcher
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import app.databinding.ProductSummaryBindingBase

class SearchProductsAdapter(
    val clickListener: ((Any?, Any?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by item count and binding; this class never calls a notify method after it changes.
     */
    var products = ArrayList<NHPCategoryProducts>()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates SearchItemHolder, so this cast holds for holders made
        // here.
        val holder2 = holder as SearchItemHolder
        holder2.let {
            val listing = it.owner
            if (listing.products.size > 0) {
                // Indexes by bindingAdapterPosition through the holder's owner rather than by the
                // `position` argument.
                val items = listing.products[it.bindingAdapterPosition]
                it.binding.brandText.text = items.brandName
                it.binding.nameText.text = items.name
                // Built from both original and sale price so a discount can be shown beside the
                // full price.
                it.binding.priceText.text = AppUtils.formatDiscountedPrice(
                    it.binding.priceText.context,
                    items.originalPrice,
                    items.salePrice
                )
                val image = items.defaultImage
                val url = image?.url
                val width = image?.width
                val height = image?.height
                // override needs both width and height, so all three values must be present to
                // load.
                if (url != null && width != null && height != null) {
                    val productImage = it.binding.productImage
                    Glide.with(productImage)
                        .load(url)
                        .override(width, height)
                        .into(productImage)
                } else {
                    // Clearing cancels any pending load and removes the image left on a recycled
                    // row.
                    Glide.with(it.binding.productImage).clear(it.binding.productImage)
                }
                it.binding.root.setOnClickListener(ViewClickDispatcher(20, listing, it))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchItemHolder(
            this,
            ProductSummaryBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
