package app.schedule

import app.ui.common.BaseViewHolder
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliveryProductsBinding

/**
 * Inflated unattached from the parent's context, because RecyclerView attaches item views itself.
 */
class ScheduleDeliveryProductsViewHolder(
    parent: RecyclerView
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {

    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_products
    }

    /**
     * This is bound after the superclass constructor has set itemView.
     */
    val binding = bindViews()

    private fun bindViews() = ItemScheduleDeliveryProductsBinding.bind(itemView)
}
