/*
 * Holds the arguments of a WishListScreen call so the screen can be drawn again later by invoking
 * it with a Composer. The incoming flags argument is ignored. Instead, the captured changed value
 * with its lowest bit set is passed on, together with the same view models and callbacks.
 */
package app.wishlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

/**
 * Lambda that renders WishListScreen content.
 */
class WishListContentLambda(
    val viewModel: WishListViewModel,
    val mainViewModel: MainViewModel,
    val sizeSelectorViewModel: SharedSizeSelectorViewModel,
    val onBackPressed: () -> Unit,
    val onProductClick: (WishListResponse.ProductList.Product) -> Unit,
    val onRetry: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured arguments are passed in the order WishListScreen expects. The composer is
        // supplied by the caller of invoke.
        WishListScreen(
            viewModel,
            mainViewModel,
            sizeSelectorViewModel,
            onBackPressed,
            onProductClick,
            onRetry,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
