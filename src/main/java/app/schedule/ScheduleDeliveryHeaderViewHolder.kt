/*
 * Shows a shipment's header row in a list, inflated from the parent's context without attaching
 * it. bind writes the header title followed by its item count in parentheses.
 */
package app.schedule

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.Header
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryHeaderBinding

class ScheduleDeliveryHeaderViewHolder(
    parent: RecyclerView
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_header
    }

    /**
     * The binding is made once, when the holder is built, so each bind only sets text.
     */
    val binding = bindViews()
    private fun bindViews() = ItemScheduleDeliveryHeaderBinding.bind(itemView)

    /**
     * The shipment's title with its number of items, e.g. "Shipment 1 of 2 (3)".
     */
    fun bind(header: Header) {
        binding.textTitle.text = "${header.title} (${header.items})"
    }
}
