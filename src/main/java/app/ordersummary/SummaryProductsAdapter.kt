/*
 * Shows a list of ordered products in a RecyclerView. setItems replaces the backing list, and each
 * row is inflated from ItemSummaryProductsBinding with the adapter as its owner. When a row is
 * bound, it reads its product back through that owner, loads the image through Glide at fixed
 * pixel dimensions, and shows a quantity badge.
 */
package app.ordersummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.orderreview.Product
import com.levelshoes.R
import com.levelshoes.databinding.ItemSummaryProductsBinding

class SummaryProductsAdapter : RecyclerView.Adapter<ListItemHolder>() {

    /**
     * Declared as List<Any>, but onBindViewHolder casts every entry to Product, so any other
     * element type fails with ClassCastException when its row is bound.
     */
    var items: List<Any> = emptyList()

    /**
     * The JvmName is required because the public var items already generates a JVM setter
     * setItems(List), and this function's parameter erases to the same signature.
     */
    @JvmName("setItemsFun")
    fun setItems(products: List<Product>) {
        items = products
    }

    override fun getItemCount(): Int = items.size

    /**
     * Passing this as owner lets the holder reach items during binding, without a list of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemHolder = ListItemHolder(
        this,
        ItemSummaryProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ListItemHolder, position: Int) {
        with(holder) {
            val item = owner.items[adapterPosition] as Product
            val image = item.image
            with(binding) {
                // Without an image url, productImage is cleared for this item.
                image?.url?.let {
                    val resources = productImage.context.resources
                    // Dimension resources resolve to pixels, and override makes Glide decode the
                    // image at that size rather than waiting for the view's measured size.
                    val width = resources.getDimensionPixelSize(R.dimen.summary_view_product_image_width)
                    val height = resources.getDimensionPixelSize(R.dimen.summary_view_product_image_height)
                    Glide.with(productImage.context).load(it).override(width, height).into(productImage)
                } ?: run {
                    // Clearing cancels any request still pending from an earlier bind of this
                    // recycled row, so that product's image cannot arrive later over this one.
                    Glide.with(productImage.context).clear(productImage)
                    productImage.setImageDrawable(null)
                }
                // The badge only shows for quantity 2 or more; quantity 1 hides it, and the count
                // is then left untouched.
                badgeCount.isVisible = item.quantity > 1
                if(badgeCount.isVisible) {
                    badgeCount.run {
                        setBadgeCountDrawable(R.drawable.order_summary_product_badge_count)
                        setCount(item.quantity)
                    }
                }
            }


        }
    }
}
