/*
 * Holds one reusable composable lambda that renders the pagination progress bar as a lazy list
 * item.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.wishlist.ui.PaginationProgressBar

internal object WishListComposableSingleton {
    val `lambda-1`: @Composable ((LazyItemScope.() -> Unit))= @Composable {
        PaginationProgressBar()
    }
}
