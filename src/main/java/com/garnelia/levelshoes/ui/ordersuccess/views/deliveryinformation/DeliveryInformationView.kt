package com.garnelia.levelshoes.ui.ordersuccess.views.deliveryinformation

import addresses.buildAddressText
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.push.core.RichPushBuilder
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.R

class DeliveryInformationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    private val binding: RichPushBuilder =
        RichPushBuilder.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_deliveryinformation, this, false)
        )

    init {
        addView(binding.getRoot())
    }

    /**
     * Always shows the address text, but shows the note only when it is non-null and non-empty.
     */
    fun setUi(address: HomeDelivery.Address) {

        binding.sdkInstance.setText(buildAddressText(address, binding.sdkInstance.context))
        binding.sdkInstance.visibility = View.VISIBLE

        val note = address.note
        // A null or empty note leaves the note views as they were, and nothing here hides them
        // again.
        if (note != null && note.isNotEmpty()) {
            binding.tag.setText(note)
            binding.source.visibility = View.VISIBLE
        }


    }
}
