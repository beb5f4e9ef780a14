/*
 * Binds product grid cells with the brand, the name, a price formatted from the original and sale
 * prices, and an image that Glide loads at the size the product reports. Each bind reads the
 * products list at the holder's current adapter position. It also installs a fresh
 * ViewClickDispatcher built with this adapter and the holder.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import app.clicks.ViewClickDispatcher
import app.analytics4.AppUtils
import com.bumptech.glide.Glide
import app.databinding.ProductSummaryBindingBase
import java.util.ArrayList

/**
 * onItemClickListener gets the tapped product and its image view.
 */
class ProductGridAdapter(val onItemClickListener: ((Any?, Any?) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var products = ArrayList<NHPCategoryProducts>()

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binder = ProductSummaryBindingBase.inflate(layoutInflater, parent, false)
        return ProductItemBinder(this, binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product: ProductItemBinder = holder as ProductItemBinder
        val binding = product.binding

        if (products.size > 0) {
            val item = products[product.bindingAdapterPosition]

            binding.brandText.text = item.brandName
            binding.nameText.text = item.name

            val displayPrice = AppUtils.formatDiscountedPrice(
                binding.priceText.context, item.originalPrice, item.salePrice
            )

            binding.priceText.text = displayPrice
            // Clearing first stops a recycled cell from showing the previous product's image while
            // the new one loads. It also keeps that image from showing at all when this product
            // has no usable image.
            Glide.with(binding.productImage.context).clear(binding.productImage)
            item.defaultImage?.let { image ->
                image.takeIf {
                    // The image is only loaded when url, width and height are all present.
                    // Otherwise productImage is left cleared.
                    it.url != null && it.width != null && it.height != null
                }?.let { valid ->
                    Glide.with(binding.productImage.context).load(valid.url)
                        .override(valid.width!!, valid.height!!).into(binding.productImage)
                }
            }
            // The handler is replaced on every bind so that it refers to the cell's current
            // holder.
            binding.root.setOnClickListener(ViewClickDispatcher(14, this, product))
        }
    }
}
