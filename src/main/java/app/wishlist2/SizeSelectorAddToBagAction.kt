/*
 * Callable that launches a coroutine in the shared size selector view model's scope to add its
 * product to the bag; invoke returns at once, and clearing that view model cancels the coroutine.
 */
package app.wishlist2

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import kotlinx.coroutines.launch

class SizeSelectorAddToBagAction(
    private val sizeSelectorViewModel: SharedSizeSelectorViewModel,
    private val product: WishListResponse.ProductList.Product,
) : () -> Unit {
    override fun invoke() {
        sizeSelectorViewModel.viewModelScope.launch {
            sizeSelectorViewModel.addToBag(product)
        }
    }
}
