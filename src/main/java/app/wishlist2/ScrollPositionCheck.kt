package app.wishlist2

import androidx.compose.foundation.lazy.LazyListState
import ro.j0_2

class ScrollPositionCheck(
    private val listState: LazyListState,
    private val threshold: Int,
    private val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        // kind 0: near the end of the list; otherwise: at the top of the list.
        if (kind == 0) {
            val layoutInfo = listState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            val lastVisibleItem = j0_2.Q(layoutInfo.visibleItemsInfo)?.index ?: -1
            return totalItemsCount > 0 && lastVisibleItem >= totalItemsCount - threshold
        } else {
            // Here threshold is a pixel offset within the first item.
            return listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset <= threshold
        }
    }
}
