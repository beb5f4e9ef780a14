/*
 * Removes one product from the wishlist optimistically. The UI state drops it and lowers the count
 * at once, then the repository removal runs, and a false result puts the earlier list back and
 * raises the count by one.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoveWishlistItemAction(
    private val viewModel: WishListViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Captured before the update so the rollback restores the exact list, including the
            // removed product in its old position.
            val previousProducts = viewModel.mutableUiState.value.products
            var removed: Boolean = false
            // Remove the item from the UI first; restore the snapshot if the server call fails.
            viewModel.mutableUiState.update {
                it.copy(
                    products = previousProducts.filterNot { it.id == product.id },
                    totalNumberOfProducts = maxOf(0, it.totalNumberOfProducts - 1)
                )
            }
            removed = viewModel.wishListRepository.removeItem(product.id.toInt(), product.vpn)
            if (!removed) {
                viewModel.mutableUiState.update { current ->
                    current.copy(
                        products = previousProducts.toMutableList(),
                        totalNumberOfProducts = current.totalNumberOfProducts + 1
                    )
                }
            }
        }
    }
}
