/*
 * Callable action that loads sizes for one product when invoked.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import app.bag2.ProductSizeLoader
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import kotlinx.coroutines.launch

class OpenSizeSelectorAction(
    private val viewModel: SharedSizeSelectorViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        // viewModelScope cancels the load when the view model is cleared, and invoke returns
        // without waiting for it.
        viewModel.viewModelScope.launch {
            ProductSizeLoader(viewModel, product).load()
        }
    }
}
