/*
 * Shows the products of a vertical list component as numbered rows. items starts empty, and the
 * caller fills or replaces it. Each row reads its product by position when it is bound. A tap
 * passes the component, the whole current list, the product id as text, the brand and name joined
 * by a space, and the original price string.
 */
package app.home.banner

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.AppUtils
import app.databinding.ProductRowBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.ProductNew

/**
 * Numbered rows of a vertical product list component: position, image, brand, name and price.
 * A tap on a row reports the product the same way the product carousels do.
 */
class VerticalProductListAdapter(
    val holder: ProductListHolder,
    val currency: String,
    val onProductClick: ((Component, List<ProductNew>, String, String, String?) -> Unit)?,
    val component: Component,
) : BaseAdapter2() {

    var items: ArrayList<ProductNew> = ArrayList()

    /**
     * The row count follows items directly, so the list must be changed before the adapter is told
     * about it.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        ProductRowHolder(ProductRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val row = (holder as ProductRowHolder).binding
        val product = items[position]
        // Rows are numbered from 1.
        row.serialNumber.text = (position + 1).toString()
        row.brand.text = product.manufacturer_label.orEmpty()
        row.titleView.text = product.name.orEmpty()
        // Only the text before the first space of each price is passed on. For example, "120.00
        // AED" becomes "120.00", and a null price stays null.
        row.price.text = AppUtils.formatDiscountedPriceText(
            row.root.context,
            currency,
            product.originalPrice?.split(" ")?.get(0),
            product.salePrice?.split(" ")?.get(0)
        )
        Glide.with(row.productImage).load(product.image?.url).into(row.productImage)
        row.root.setOnClickListener {
            // A missing brand or name still leaves the joining space, so a null brand with the
            // name "Pump" gives " Pump".
            onProductClick?.invoke(
                component,
                items,
                "${product.id}",
                (product.manufacturer_label ?: "") + " " + (product.name ?: ""),
                product.originalPrice
            )
        }
    }

    class ProductRowHolder(val binding: ProductRowBinding) : BaseViewHolder(binding.root)
}
