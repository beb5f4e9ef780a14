/*
 * Wraps a fixed list of media states so a pager can render each page by calling this object with
 * its page index.
 */
package app.wishlist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.MediaProductUiState
import app.pageindicator.ProductMediaView

/**
 * Page content of the product media pager: shows the media item at the given page.
 */
class ProductMediaPageContent(
    private val mediaItems: List<MediaProductUiState>,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // pageIndex indexes mediaItems directly, so the pager's page count must not exceed the
            // list size, or the lookup throws IndexOutOfBoundsException.
            ProductMediaView(media = mediaItems[pageIndex])
        }
    }
}
