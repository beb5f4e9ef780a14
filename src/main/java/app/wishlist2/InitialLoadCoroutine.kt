package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch

/**
 * Triggers initial wishlist loading.
 */
suspend fun WishListViewModel.initialLoad() {
    // Page 0 triggers a refresh. Other pages reload only when no request or pagination is running,
    // so loads don't overlap.
    if (currentPage == 0) {
        viewModelScope.launch { RefreshWishlist(this@initialLoad) }
    } else if (!wishListRepository.syncing && !paginationActive) {
        viewModelScope.launch { EmitResetEvent(this@initialLoad) }
    }
}
