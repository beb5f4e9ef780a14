package app.checkout.delivery

import android.view.View
import android.content.res.ColorStateList
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.inflateItemView
import app.checkout.state.TimeSlotUiState
import app.databinding.DeliveryTimeSlotItemBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.levelshoes.R

/**
 * Standard TimeSlot View Adapter
 */
class TimeSlotAdapter(
    private val timeSlots: List<TimeSlotUiState>,
    private val onSlotSelected: (TimeSlotUiState) -> Unit
) : BaseAdapter2() {

    override fun getItemCount() = timeSlots.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as PaymentSelectHolder).run {
            val timeSlot = adapter.timeSlots[adapterPosition()]
            with(binding) {
                chip.text = timeSlot.label
                val timeSlotAvailable = timeSlot.available
                // Chips are recycled, so both branches set background, stroke, text color and
                // flags. If one is skipped, a chip keeps the previous slot's styling.
                if (!timeSlotAvailable) {
                    // Assigning flags replaces all earlier paint flags, including strike-through
                    // and anti-aliasing. Strike-through is ORed back below and anti-aliasing
                    // restored afterwards, so this must come first.
                    chip.paint.flags = Paint.LINEAR_TEXT_FLAG
                    chip.chipBackgroundColor = ColorStateList.valueOf(rootLayout.context.getColor(R.color.gray_B3B1B1))
                    chip.setTextColor(rootLayout.context.getColor(R.color.white))
                    chip.chipStrokeColor = ColorStateList.valueOf(rootLayout.context.getColor(R.color.gray_E4E4E0))
                    chip.paint.flags = (chip.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                    chip.paint.isAntiAlias = true
                } else {
                    val timeSlotSelected = timeSlot.selected
                    val backgroundColor = if (timeSlotSelected) R.color.black_161515 else R.color.white
                    val tintColor = if (timeSlotSelected) R.color.white else R.color.black_161515
                    val strokeColor = if (timeSlotSelected) R.color.black_161515 else R.color.gray_E4E4E0
                    chip.chipBackgroundColor = ColorStateList.valueOf(rootLayout.context.getColor(backgroundColor))
                    chip.chipStrokeColor = ColorStateList.valueOf(rootLayout.context.getColor(strokeColor))
                    chip.setTextColor(rootLayout.context.getColor(tintColor))
                    // Clears only strike-through, removing what an earlier unavailable binding
                    // added.
                    chip.paint.flags = (chip.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    chip.paint.isAntiAlias = true
                }
                // Unavailable slots are clickable too and are passed to onSlotSelected.
                chip.setOnClickListener { adapter.onSlotSelected(timeSlot) }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = parent.inflateItemView(R.layout.item_delivery_time_slot, parent, false)
        // Fails fast, naming the missing view ID, if the layout lacks the chip.
        val chip = ViewBindings.findChildViewById<View>(view, R.id.timeSlotValue) as Chip?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.timeSlotValue)
            )
        // The inflated layout's root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        return PaymentSelectHolder(this, DeliveryTimeSlotItemBinding(27, layout, chip))
    }
}
