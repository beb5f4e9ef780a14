/*
 * Callable that, when invoked, launches a coroutine in the wishlist view model's scope that
 * removes its product from the wishlist; invoke returns before the removal finishes.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch

class SelectProductAction(
    private val viewModel: WishListViewModel,
    private val product: WishListResponse.ProductList.Product,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.removeFromWishlist(product)
        }
    }
}
