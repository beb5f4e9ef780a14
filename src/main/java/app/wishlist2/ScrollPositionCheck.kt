package app.wishlist2

import androidx.compose.foundation.lazy.LazyListState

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
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            return totalItemsCount > 0 && lastVisibleItem >= totalItemsCount - threshold
        } else {
            // Here threshold is a pixel offset within the first item.
            return listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset <= threshold
        }
    }
}

/**
 * True when the last visible item is within [factor] items of the end of a non-empty list.
 */
fun LazyListState.isScrollPositionEnough(factor: Int): Boolean = ScrollPositionCheck(this, factor, 0)()
