/*
 * Toggles a product in the wish list repository and mirrors the result in the view model's UI
 * state, adjusting both the product count and the product list.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

import kotlinx.coroutines.flow.update

class WishListToggleHandler(
    private val viewModel: WishListViewModel
) : Function1<WishListResponse.ProductList.Product, Unit> {
    override operator fun invoke(product: WishListResponse.ProductList.Product) {
        // The returned flag decides the direction: true adds the product to the state and false
        // removes it.
        val isAdded = viewModel.wishListRepository.toggleWishList(product.vpn)
        var total = viewModel.mutableUiState.value.totalNumberOfProducts
        // update applies the change to the latest state value, so the count and the list change
        // together in one state.
        viewModel.mutableUiState.update {
            it.copy(
                totalNumberOfProducts = if (isAdded) {
                    it.totalNumberOfProducts + 1
                } else {
                    it.totalNumberOfProducts - 1
                },
                products = if (isAdded) {
                    // Adding appends a copy marked as in the wish list. Removing drops every entry
                    // with the same vpn, so two matching entries both go while the count falls by
                    // one.
                    it.products + listOf(product.copy(isInWishList = true))
                } else {
                    it.products.filter { cur -> cur.vpn != product.vpn }
                }
            )
        }
    }
}
