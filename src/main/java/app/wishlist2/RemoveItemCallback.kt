/*
 * Callable bound to a wishlist view model and product; invoking it passes both to addProductToBag.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

class RemoveItemCallback(
    private val viewModel: WishListViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        addProductToBag(
            viewModel,
            product
        )
    }
}
