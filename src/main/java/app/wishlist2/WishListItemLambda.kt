/*
 * Holds the arguments of one AnimatedSwipeableWishListProduct call so the item can be redrawn by
 * invoking it with a Composer. The incoming flags are ignored.
 */
package app.wishlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

/**
 * Lambda that re-renders a wishlist product item.
 */
class WishListItemLambda(
    val modifier: Modifier,
    val product: WishListResponse.ProductList.Product,
    val isLoading: Boolean,
    val onItemClick: () -> Unit,
    val onNavigateRetry: () -> Unit,
    val onRemoveItem: () -> Unit,
    val onMoveToBag: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured changed value with bit 1 ORed in goes through updateChangedFlags. The
        // defaults value is passed through unchanged.
        AnimatedSwipeableWishListProduct(
            modifier,
            product,
            isLoading,
            onItemClick,
            onNavigateRetry,
            onRemoveItem,
            onMoveToBag,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
