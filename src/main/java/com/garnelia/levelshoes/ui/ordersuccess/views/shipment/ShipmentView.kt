package com.garnelia.levelshoes.ui.ordersuccess.views.shipment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.levelshoes.databinding.ViewShipmentBinding

/**
 * The shipments of the placed order: when each arrives, with the images of its products.
 */
class ShipmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: ViewShipmentBinding =
        ViewShipmentBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
