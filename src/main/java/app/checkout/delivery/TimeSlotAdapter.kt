/*
 * Shows delivery time slots as chips and styles each chip by its state. Unavailable slots get a
 * grey fill with struck-through white text. Available slots are black or white depending on
 * whether they are selected. Every chip click passes its TimeSlotUiState to onSlotSelected, even
 * for an unavailable slot. The adapter keeps no selection of its own, so a new choice shows only
 * after the caller rebinds with updated states.
 */
package app.checkout.delivery

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.TimeSlotUiState
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemDeliveryTimeSlotBinding

/**
 * Standard TimeSlot View Adapter
 */
class TimeSlotAdapter(
    private val timeSlots: List<TimeSlotUiState>,
    val onSlotSelected: (TimeSlotUiState) -> Unit
) : BaseAdapter2() {

    override fun getItemCount() = timeSlots.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as TimeSlotViewHolder).run {
            val timeSlot = timeSlots[bindingAdapterPosition]
            with(binding) {
                val chip = timeSlotValue
                val context = root.context
                chip.text = timeSlot.label
                val timeSlotAvailable = timeSlot.available
                if (!timeSlotAvailable) {
                    // Assigning LINEAR_TEXT_FLAG replaces all paint flags, which drops any
                    // strike-through or anti-alias flag left on a recycled chip before they are
                    // added back below.
                    chip.paint.flags = Paint.LINEAR_TEXT_FLAG
                    chip.chipBackgroundColor = ColorStateList.valueOf(context.getColor(R.color.gray_B3B1B1))
                    chip.setTextColor(context.getColor(R.color.white))
                    chip.chipStrokeColor = ColorStateList.valueOf(context.getColor(R.color.gray_E4E4E0))
                    chip.paint.flags = (chip.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                    chip.paint.isAntiAlias = true
                } else {
                    // Selected slots invert the scheme, with a black fill and stroke and white
                    // text. Unselected slots are white, with black text and a grey stroke.
                    val timeSlotSelected = timeSlot.isSelected
                    val backgroundColor = if (timeSlotSelected) R.color.black_161515 else R.color.white
                    val tintColor = if (timeSlotSelected) R.color.white else R.color.black_161515
                    val strokeColor = if (timeSlotSelected) R.color.black_161515 else R.color.gray_E4E4E0
                    chip.chipBackgroundColor = ColorStateList.valueOf(context.getColor(backgroundColor))
                    chip.chipStrokeColor = ColorStateList.valueOf(context.getColor(strokeColor))
                    chip.setTextColor(context.getColor(tintColor))
                    // Clearing the strike-through is needed because a recycled chip may last have
                    // shown an unavailable slot.
                    chip.paint.flags = (chip.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    chip.paint.isAntiAlias = true
                }
                chip.setOnClickListener { onSlotSelected(timeSlot) }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        TimeSlotViewHolder(ItemDeliveryTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class TimeSlotViewHolder(val binding: ItemDeliveryTimeSlotBinding) : BaseViewHolder(binding.root)
}
