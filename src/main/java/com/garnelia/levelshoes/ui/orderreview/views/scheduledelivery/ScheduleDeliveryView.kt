package com.garnelia.levelshoes.ui.orderreview.views.scheduledelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.delivery.ScheduleDeliveryAdapter
import app.checkout.state.DeliverySlotBase
import app.checkout.state.ScheduleDelivery
import app.checkout.state.Slot
import app.checkout.state.TimeSlotUiState
import com.levelshoes.databinding.ViewScheduleDeliveryBinding

/**
 * The delivery slots of each shipment of the order, to choose when it arrives.
 */
@StabilityInferred(parameters = 0)
class ScheduleDeliveryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewScheduleDeliveryBinding

    /**
     * Clicks go through onScheduleDeliveryClicked, so a listener set later is still reached;
     * clicks made before any listener is set are dropped.
     */
    private val slotAdapter = ScheduleDeliveryAdapter(::onScheduleDeliveryClicked)

    /**
     * Gets the shipment, the slot and the time slot (null for none) chosen.
     */
    var onDeliverySlotClickListener: ((shipmentId: String, slotId: String, timeSlotId: String?) -> Unit)? = null

    init {
        // Inflated with attachToParent false and then added by hand, so the layout root becomes
        // this view's only child.
        binding = ViewScheduleDeliveryBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = slotAdapter
    }

    private fun onScheduleDeliveryClicked(slot: Slot, timeSlot: TimeSlotUiState?) {
        // A slot with time slots is taken with its first available time slot when only the slot
        // was tapped.
        val timeSlotId = timeSlot?.id ?: slot.timeSlots.firstOrNull { it.available }?.id
        onDeliverySlotClickListener?.invoke(slot.shipmentId, slot.id, timeSlotId)
    }

    /**
     * A slot chosen by its ids, as from a row callback; it reaches the same listener as a tap.
     */
    fun onClickDeliverySlot(shipmentId: String, slotId: String, timeSlotId: String?) {
        onDeliverySlotClickListener?.invoke(shipmentId, slotId, timeSlotId)
    }

    /**
     * Shows the rows; the language sets the side time slots start on.
     */
    fun setData(items: List<*>, language: String, storeCode: String) {
        if (slotAdapter.language != language) {
            slotAdapter.language = language
            binding.recycleView.adapter = slotAdapter
        }
        slotAdapter.items = items.filterIsInstance<DeliverySlotBase>()
        slotAdapter.notifyDataSetChanged()
    }

    /** Shows the view for [scheduleDelivery], with its loader while a slot is being set. */
    fun setUi(scheduleDelivery: ScheduleDelivery) {
        visibility = View.VISIBLE
        setLoading(scheduleDelivery.isLoaderVisible)
    }

    fun hide() {
        visibility = View.GONE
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
}
