/*
 * Shows a shipment's product images in one horizontal row inside a list row. The inner list gets
 * its horizontal layout manager once, when the binding is made. Each bind then sets a new
 * ProductImageAdapter built from the products' images.
 */
package app.schedule

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.ProductImageAdapter
import app.checkout.state.Products
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryProductsBinding

class ScheduleDeliveryProductsViewHolder(
    parent: RecyclerView
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_products
    }

    val binding = bindViews()
    private fun bindViews() = ItemScheduleDeliveryProductsBinding.bind(itemView).apply {
        recyclerViewProducts.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The images of the products the shipment holds, in one row.
     */
    fun bind(products: Products) {
        // Images that are not strings become null entries instead of failing the cast.
        binding.recyclerViewProducts.adapter = ProductImageAdapter(products.images.map { it as? String })
    }
}
