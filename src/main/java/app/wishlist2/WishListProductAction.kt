/*
 * Callable that, when invoked, launches WishListViewModel.addToBag for its product in that view
 * model's scope and returns without waiting for the result.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch

class WishListProductAction(
    private val viewModel: WishListViewModel,
    private val product: WishListResponse.ProductList.Product,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.addToBag(product)
        }
    }
}
