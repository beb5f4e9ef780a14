package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchCategoryClickListener(
    val adapter: ClickableCategoriesAdapter,
    val holder: SearchItemBinder,
    val clickType: Int
) : View.OnClickListener {
    /**
     * The position is read when clicked, not when bound. The mask of a recent search removes that
     * entry by its identifier; any other click opens the item with its action type.
     */
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items[position]
        when (clickType) {
            TYPE_EVENT_ITEM_CLICK -> {
                adapter.onClearHistory?.invoke(item.identifier)
            }
            else -> {
                adapter.clickListener?.invoke(item.action?.type, item)
            }
        }
    }

    companion object {
        const val TYPE_EVENT_ITEM_CLICK = 0
        const val TYPE_EVENT_CLEAR_ITEM_CLICK = 1
    }
}
