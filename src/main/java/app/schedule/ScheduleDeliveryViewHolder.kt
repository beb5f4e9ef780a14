package app.schedule

import app.ui.common.BaseViewHolder
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryBinding

/**
 * Inflated unattached from the parent's context, because RecyclerView attaches item views itself.
 */
class ScheduleDeliveryViewHolder(
    parent: RecyclerView,
    private val storeCode: String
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
}
