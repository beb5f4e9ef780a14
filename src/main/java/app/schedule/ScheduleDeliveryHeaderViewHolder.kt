package app.schedule

import app.ui.common.BaseViewHolder
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryHeaderBinding

/**
 * Inflates its layout from the parent's context without attaching it, because RecyclerView adds
 * the item view itself.
 */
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
     * This runs after the superclass constructor, so itemView is already inflated.
     */
    val binding = bindViews()

    private fun bindViews() = ItemScheduleDeliveryHeaderBinding.bind(itemView)
}
