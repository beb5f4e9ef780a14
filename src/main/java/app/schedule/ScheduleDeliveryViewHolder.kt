package app.schedule

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.ScheduleDelivery
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryBinding

/**
 * Inflated unattached from the parent's context, because RecyclerView attaches item views itself.
 * [fallbackDescription] is shown when no slot of the shipment offers time slots.
 */
class ScheduleDeliveryViewHolder(
    parent: RecyclerView,
    private val fallbackDescription: String
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery
    }

    /**
     * This is bound once per holder, after itemView exists.
     */
    val binding = bindViews()
    private fun bindViews() = ItemScheduleDeliveryBinding.bind(itemView)

    fun bind(state: ScheduleDelivery) {
        binding.textTitle.text = itemView.context.getString(R.string.schedule_delivery_view_title)
        binding.textDescription.text = if (state.isTimeSlotsAvailable) {
            itemView.context.getString(R.string.schedule_delivery_view_choose_time)
        } else {
            fallbackDescription
        }
        binding.textDescription.isVisible = binding.textDescription.text.isNotEmpty()
        // While the shipment's slot is being set, the row is dimmed.
        itemView.alpha = if (state.isLoaderVisible) 0.5f else 1f
    }
}
