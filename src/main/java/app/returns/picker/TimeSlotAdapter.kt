/*
 * Shows the time slots of one delivery date as chips and keeps a single selected slot in
 * selectedPosition. Disabled slots are drawn struck through and ignore taps. Until the user taps a
 * chip, the first enabled slot is drawn as selected. Binding it already records that position and
 * reports it through onSlotSelected with the date identifier. A tap selects its chip and rebinds
 * the previously selected row so that row redraws unselected.
 */
package app.returns.picker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.orders.TimeSlots
import com.levelshoes.R
import com.levelshoes.databinding.ItemDeliveryTimeSlotBinding
class TimeSlotAdapter(
    private val timeSlots: List<TimeSlots>,
    private val deliveryDateIdentifier: String,
    private val onSlotSelected: (String, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * NO_POSITION until a chip is selected, whether by a tap or by the default binding.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION


    override fun getItemCount() = timeSlots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDeliveryTimeSlotBinding.inflate(LayoutInflater.from(parent.context))
        return ScheduleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScheduleViewHolder) {
            val owner = holder.owner

            // For slots [disabled, enabled, enabled] this is 1; if all are disabled it is -1, so
            // no chip is selected by default.
            val firstAvailableIndex = owner.timeSlots.indexOfFirst { !it.disabled }
            val binding = holder.binding
            val chip = binding.timeSlotValue

            // Resetting the flags clears a strike-through left on a recycled view by a disabled
            // slot.
            chip.paint.flags = Paint.LINEAR_TEXT_FLAG
            val slot = owner.timeSlots[holder.adapterPosition]
            val context = binding.root.context
            chip.text = slot.text


            if (slot.disabled) {
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.view_background))
                chip.setTextColor(ContextCompat.getColor(context, R.color.gray_75))
                chip.paint.flags = chip.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                chip.paint.isAntiAlias = true
                chip.setOnClickListener(null)
                // Returning early keeps disabled chips out of the selection logic.
                return
            }
            // Without a user choice the first enabled slot is shown as selected
            val isDefaultSelected =
                if (owner.selectedPosition == RecyclerView.NO_POSITION)
                    // In the example above, row 1 is drawn selected while nothing is chosen.
                    firstAvailableIndex == holder.adapterPosition
                else
                    owner.selectedPosition == holder.adapterPosition


            // When this row is the default or chosen slot, this call also reports it, so every
            // rebind of the selected row calls onSlotSelected again.
            updateChipState(
                owner,
                context,
                isDefaultSelected,
                holder.binding,
                slot,
                holder.layoutPosition
            )


            // The listener always selects; tapping the chip that is already selected only reports
            // the slot again.
            chip.setOnClickListener {

                updateChipState(
                    owner,
                    context,
                    true,
                    holder.binding,
                    slot,
                    holder.layoutPosition
                )
            }

        }

    }





    /**
     * Styles a tapped chip as selected or not; a selected chip also becomes the adapter's selection
     * and is reported through onSlotSelected.
     */
    fun selectSlot(
        context: Context,
        isSelected: Boolean,
        binding: ItemDeliveryTimeSlotBinding,
        slot: TimeSlots,
        position: Int
    ) = updateChipState(this, context, isSelected, binding, slot, position)

    private fun updateChipState(
        owner: TimeSlotAdapter,
        context: Context,
        isSelected: Boolean,
        binding: ItemDeliveryTimeSlotBinding,
        slot: TimeSlots,
        position: Int
    ) {
        val chip = binding.timeSlotValue
        val bgColor = if (isSelected) {
            ContextCompat.getColor(context, R.color.black_161515)
        } else {

            ContextCompat.getColor(context, R.color.gray_E4E4E0)
        }

        val textColor = if (isSelected) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.black_161515)
        }



        chip.chipBackgroundColor = ColorStateList.valueOf(bgColor)
        chip.setTextColor(textColor)



        if (isSelected) {
            // Tapping row 2 while row 1 is selected gives previous 1. Row 1 is rebound and drawn
            // unselected because selectedPosition is now 2.
            if (owner.selectedPosition != position) {
                val previous = owner.selectedPosition
                if (previous != RecyclerView.NO_POSITION) {
                    owner.notifyItemChanged(previous)
                }
                owner.selectedPosition = position
            }

            val slotIdentifier = slot.identifier
            owner.onSlotSelected(owner.deliveryDateIdentifier, slotIdentifier)
        }
    }
}
