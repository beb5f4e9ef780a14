/*
 * Reads the current marker once: the reset marker scrolls the list to its first item, and a
 * NavigateToPdp marker passes its product to onMessage.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun ScrollToTopEffect(
    uiState: State<BaseMarker>,
    listState: LazyListState,
    onMessage: (String) -> Unit
) {
    val scrollEvent = uiState.value
    when (scrollEvent) {
        is DefaultSingleton -> listState.animateScrollToItem(0)

        is NavigateToPdp -> {
            onMessage(scrollEvent.product)
        }
    }
}
