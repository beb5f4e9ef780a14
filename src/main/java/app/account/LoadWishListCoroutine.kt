/*
 * Calls submitCount(0, 0) on the wishlist repository and, only if that succeeds, launches a
 * separate coroutine in the view model's scope to load the wishlist products.
 */
package app.account

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel
import kotlinx.coroutines.launch

suspend fun loadWishListCoroutine(viewModel: MyAccountViewModel) {
    val result = viewModel.wishListRepository.submitCount(0, 0)
    if (result.isSuccess) {
        viewModel.viewModelScope.launch {
            loadWishListProductsCoroutine(viewModel)
        }
    }
}
