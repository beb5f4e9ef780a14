package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch

/**
 * Triggers initial wishlist loading.
 */
suspend fun WishListViewModel.initialLoad() {
    // Page 0 triggers a refresh. Other pages reload only when the wishlist changed since the last
    // load (syncing is false after an add or remove) and no pagination is running.
    if (currentPage == 0) {
        viewModelScope.launch { RefreshWishlist(this@initialLoad) }
    } else if (!wishListRepository.syncing && !paginationActive) {
        viewModelScope.launch { EmitResetEvent(this@initialLoad) }
    }
}
