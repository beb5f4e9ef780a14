/*
 * Binds each pair in the shipments list to a row: the first value becomes the title text, and the
 * second goes to a new ProductImageAdapter inside the row's nested list. The holder makes that
 * nested list scroll horizontally once, when it is created, so binding only swaps adapters.
 */
package com.garnelia.levelshoes.ui.ordersuccess.views.shipment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.ProductImageAdapter
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.databinding.ItemShipmentBinding

/**
 * One row per shipment: the text of when it arrives, and its product images in a row.
 */
class ShipmentViewAdapter(private val shipments: List<Pair<String, List<String>>>) : BaseAdapter2() {

    override fun getItemCount(): Int = shipments.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        ShipmentViewHolder(ItemShipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val (text, images) = shipments[position]
        with((holder as ShipmentViewHolder).binding) {
            textTitle.text = text
            // A new adapter on each bind, so a recycled row never keeps the previous shipment's
            // images.
            recyclerViewProducts.adapter = ProductImageAdapter(images)
        }
    }

    class ShipmentViewHolder(val binding: ItemShipmentBinding) : BaseViewHolder(binding.root) {
        init {
            binding.recyclerViewProducts.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
