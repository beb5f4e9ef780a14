/*
 * Handles a row click for one of four list kinds, casting target and item to the types that branch
 * expects. A mismatch between factory and the passed objects fails with a ClassCastException at
 * click time. Each branch updates the owning adapter's selection state or redraws rows, then
 * reports the choice through that adapter's callback.
 */
package giftcard.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.SISItems
import com.garnelia.levelshoes.data.models.SortOptions
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import app.components.ComponentGridAdapter
import app.returns.picker.ReturnItemViewHolder
import app.returns.picker.ReturnReasonsAdapter
import app.sortby.SortOptionsAdapter

// One listener shared by several lists; factory picks which list's click is handled.
class ClickHandler(
    val target: Any,
    val item: Any,
    val position: Int,
    val factory: Int
) : View.OnClickListener {

    /**
     * Takes the adapter first and position before item, then reorders them into the primary
     * constructor; GiftCardValuesAdapter builds its listener this way with factory 0.
     */
    constructor(target: RecyclerView.Adapter<*>, position: Int, item: Any, factory: Int) :
        this(target, item, position, factory)

    override fun onClick(view: View?) {
        when (factory) {
            0 -> {
                // Records the old selection before overwriting it, so both the old and new rows
                // can be refreshed and the highlight moves from one to the other.
                val adapter = target as GiftCardValuesAdapter
                val giftCardValue = item as CydeRoResponse.GiftCardValue
                val previous = adapter.selectedIndex
                adapter.selectedIndex = position
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(position)
                adapter.onSelected(giftCardValue, position)
            }
            1 -> {
                val adapter = target as ComponentGridAdapter
                // Here item is the whole list and position indexes into it; a row with a null
                // action passes nulls for every argument, and genderType wins over gender when
                // both are set.
                val items = item as ArrayList<SISItems>
                adapter.onItemClick?.invoke(
                    items[position].action?.target,
                    items[position].action?.type,
                    items[position].action?.categoryId,
                    items[position].action?.genders,
                    items[position].action?.title,
                    items[position].action?.genderType ?: items[position].action?.gender
                )
            }
            2 -> {
                val adapter = target as SortOptionsAdapter
                val options = item as SortOptions
                // A click on the already selected option does nothing; otherwise a null option
                // value is stored as an empty string and every row is redrawn.
                if (adapter.selectedPosition != position) {
                    adapter.selectedPosition = position
                    adapter.selectedValue = options.value ?: ""
                    adapter.notifyDataSetChanged()
                    adapter.onOptionSelected(adapter.selectedValue)
                }
            }
            else -> {
                // Any factory other than 0, 1 or 2 lands here, with the row's view holder as
                // target and the reasons adapter as item.
                val viewHolder = target as ReturnItemViewHolder
                val adapter = item as ReturnReasonsAdapter
                viewHolder.binding.selectedIndicator.visibility = View.VISIBLE
                val current = viewHolder.bindingAdapterPosition
                val previous = adapter.selectedPosition
                // Only the previously selected row is refreshed, so its indicator can be redrawn;
                // the reason is reported by the position captured at bind time.
                if (previous != current) {
                    adapter.notifyItemChanged(previous)
                }
                adapter.onReasonSelected(
                    position,
                    adapter.itemId,
                    adapter.reasons[position].text,
                    adapter.reasons[position].identifier
                )
            }
        }
    }
}
