package com.garnelia.levelshoes.ui.orderreview.views.scheduledelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewScheduleDeliveryBinding
import app.checkout.delivery.ScheduleDeliveryAdapter

@StabilityInferred(parameters = 0)
class ScheduleDeliveryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ViewScheduleDeliveryBinding

    /**
     * Clicks go through onScheduleDeliveryClicked, so a listener set later is still reached;
     * clicks made before any listener is set are dropped.
     */
    private val slotAdapter = ScheduleDeliveryAdapter(::onScheduleDeliveryClicked)

    private var onDeliverySlotClickListener: ((DeliveryScheduleSlot, DeliverySlotType, Int) -> Unit)? = null

    init {
        // Inflated with attachToParent false and then added by hand, so the layout root becomes
        // this view's only child.
        binding = ViewScheduleDeliveryBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.recycleView.adapter = slotAdapter
    }

    private fun onScheduleDeliveryClicked(deliveryScheduleSlot: DeliveryScheduleSlot, deliverySlotType: DeliverySlotType, position: Int)  {
        onDeliverySlotClickListener?.invoke(deliveryScheduleSlot, deliverySlotType, position)
    }

    fun setLoading(loading: Boolean) {
        // While shown, the overlay is made clickable so touches don't fall through to the slots
        // beneath it.
        if (loading) {
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewLoading.isClickable = true
        } else {
            binding.viewLoading.visibility = View.GONE
            binding.viewLoading.isClickable = false
        }
    }

    fun setOnDeliverySlotClickListener(onClickDeliverySlot: (DeliveryScheduleSlot, DeliverySlotType, Int) -> Unit) {
        this.onDeliverySlotClickListener = onClickDeliverySlot
    }
}
