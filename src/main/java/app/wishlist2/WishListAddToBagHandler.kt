/*
 * Adapts a product callback into an add-to-bag action that closes a dialog, shows the view model's
 * loader and then adds the product.
 */
package app.wishlist2

import androidx.compose.runtime.MutableState

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

class WishListAddToBagHandler(
    private val viewModel: WishListViewModel,
    private val showDialog: MutableState<Boolean>
) : Function1<WishListResponse.ProductList.Product, Unit> {
    override operator fun invoke(product: WishListResponse.ProductList.Product) {
        // The dialog is closed first, so the loader and the bag request run with it already
        // hidden.
        showDialog.value = false
        viewModel.showLoading()
        viewModel.addProductToBag(product)
    }
}
