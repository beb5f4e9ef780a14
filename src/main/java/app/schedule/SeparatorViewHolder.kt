/*
 * Inflates the shipment separator layout into the RecyclerView without attaching it, then binds
 * that same item view so the adapter reaches the separator through binding.
 */
package app.schedule

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemScheduleDeliverySeparatorBinding

/**
 * The line between two shipments.
 */
class SeparatorViewHolder(
    parent: RecyclerView
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    /**
     * The layout id sits in the companion because the superclass constructor call reads it before
     * any instance exists.
     */
    companion object {
        @LayoutRes
        val layoutId: Int = R.layout.item_schedule_delivery_separator
    }

    val binding = ItemScheduleDeliverySeparatorBinding.bind(itemView)
}
