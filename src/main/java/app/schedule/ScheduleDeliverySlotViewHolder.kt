package app.schedule

import app.ui.common.BaseViewHolder
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orderreview.LanguageSpacingDecoration
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliverySlotBinding

class ScheduleDeliverySlotViewHolder(
    parent: RecyclerView,
    private val language: String,
    private val onDeliverySlotSelected: (storeCode: String, dayIndex: Int, slotIndex: Int) -> Unit,
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {

    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_slot
    }

    val binding: ItemScheduleDeliverySlotBinding = bindViews()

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
