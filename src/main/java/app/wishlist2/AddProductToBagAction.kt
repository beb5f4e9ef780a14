/*
 * Callable that, when invoked, passes its wishlist view model and product to addProductToBag,
 * which launches selectSizeForProduct on the IO dispatcher.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

class AddProductToBagAction(
    private val viewModel: WishListViewModel,
    private val product: WishListResponse.ProductList.Product,
) : () -> Unit {
    override fun invoke() {
        addProductToBag(viewModel, product)
    }
}
