package app.schedule

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.TimeSlotAdapter
import app.checkout.state.Slot
import app.checkout.state.TimeSlotUiState
import app.orderreview.LanguageSpacingDecoration
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliverySlotBinding

/**
 * One delivery slot of a shipment: its label and cost, when it arrives, and its time slots once
 * chosen. A tap on the slot or on one of its time slots reports the choice.
 */
class ScheduleDeliverySlotViewHolder(
    parent: RecyclerView,
    private val language: String,
    private val onDeliverySlotSelected: (slot: Slot, timeSlot: TimeSlotUiState?) -> Unit,
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_slot
    }

    val binding: ItemScheduleDeliverySlotBinding = bindViews()

    /** The slot last bound to this row, whose choice onSlotSelected reports. */
    private var boundSlot: Slot? = null

    /**
     * Reports the choice of slot [slotId] of shipment [shipmentId] with its time slot
     * [timeSlotId] (empty for none), when that is the slot this row shows.
     */
    fun onSlotSelected(shipmentId: String, slotId: String, timeSlotId: String) {
        val slot = boundSlot ?: return
        if (slot.shipmentId != shipmentId || slot.id != slotId) return
        onDeliverySlotSelected(slot, slot.timeSlots.find { it.id == timeSlotId })
    }

    /**
     * The layout manager and decoration are set once per holder. Rebinding a recycled holder
     * therefore adds no duplicate decorations.
     */
    private fun bindViews(): ItemScheduleDeliverySlotBinding = with(itemView) {
        ItemScheduleDeliverySlotBinding.bind(this).apply {
            recyclerViewTimeSlots.apply {
                layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                // Time slot spacing is spacing_40 converted to pixels. The language is also passed
                // to the decoration.
                addItemDecoration(
                    LanguageSpacingDecoration(
                        context.resources.getDimensionPixelSize(R.dimen.spacing_40),
                        language,
                    )
                )
            }
        }
    }

    fun bind(slot: Slot) = with(binding) {
        boundSlot = slot
        setContentVisible(true)
        radioButton.isVisible = slot.isRadioButtonVisible
        radioButton.isChecked = slot.isSelected
        radioButton.isEnabled = slot.available
        textStatus.text = "${slot.label} ${slot.cost}".trim()
        textDescription.text = slot.subtitle
        root.alpha = if (slot.available) 1f else 0.5f
        // Time slots show only under the chosen slot.
        val showTimeSlots = slot.isSelected && slot.timeSlots.isNotEmpty()
        recyclerViewTimeSlots.isVisible = showTimeSlots
        recyclerViewTimeSlots.adapter = if (showTimeSlots) {
            TimeSlotAdapter(slot.timeSlots) { timeSlot ->
                if (timeSlot.available && !timeSlot.isSelected) onDeliverySlotSelected(slot, timeSlot)
            }
        } else null
        val select = {
            if (slot.available && !slot.isSelected) onDeliverySlotSelected(slot, null)
        }
        radioButton.setOnClickListener { select() }
        root.setOnClickListener { select() }
    }

    /**
     * Shows or hides all content views together. Hidden views are GONE, so the row collapses to
     * its remaining views.
     */
    fun setContentVisible(isVisible: Boolean) = with(binding) {
        radioButton.isVisible = isVisible
        textStatus.isVisible = isVisible
        textDescription.isVisible = isVisible
        recyclerViewTimeSlots.isVisible = isVisible
    }
}
