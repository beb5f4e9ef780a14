package app.search

import android.view.View

class SearchCategoryClickListener(
    val adapter: ClickableCategoriesAdapter,
    val holder: ClickableCategoriesViewHolder,
    val clickType: Int
) : View.OnClickListener {
    /**
     * The position is read when clicked, not when bound. Unknown click types behave like the clear
     * click and pass the item's action type along with the item itself.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            TYPE_EVENT_ITEM_CLICK -> {
                adapter.clickListener?.invoke(adapter.items[holder.adapterPosition].identifier)
            }
            TYPE_EVENT_CLEAR_ITEM_CLICK -> {
                adapter.onClearHistory?.invoke(
                    adapter.items[holder.adapterPosition].action?.type,
                    adapter.items[holder.adapterPosition]
                )
            }
            else -> {
                adapter.onClearHistory?.invoke(
                    adapter.items[holder.adapterPosition].action?.type,
                    adapter.items[holder.adapterPosition]
                )
            }
        }
    }

    companion object {
        const val TYPE_EVENT_ITEM_CLICK = 0
        const val TYPE_EVENT_CLEAR_ITEM_CLICK = 1
    }
}
