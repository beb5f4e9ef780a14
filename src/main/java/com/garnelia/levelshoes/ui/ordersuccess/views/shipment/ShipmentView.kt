package com.garnelia.levelshoes.ui.ordersuccess.views.shipment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewShipmentBinding

/**
 * Only inflates the layout and adds its root; no data is bound here.
 */
class ShipmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: ViewShipmentBinding =
        ViewShipmentBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

}
