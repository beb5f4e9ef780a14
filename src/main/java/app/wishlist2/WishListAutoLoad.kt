package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch

fun WishListAutoLoad(
    autoLoad: Boolean,
    viewModel: WishListViewModel
) {
    if (!autoLoad) return
    // Skip when a page is already loading or the last page was reached.
    if (viewModel.paginationActive || viewModel.mutableUiState.value.endReached) return
    viewModel.viewModelScope.launch {
        // Set inside the launched coroutine, this flag blocks further auto-loads until this page's
        // loadWishlist call returns.
        viewModel.paginationActive = true
        viewModel.loadWishlist(reachBottom = true)
        viewModel.paginationActive = false
    }
}
