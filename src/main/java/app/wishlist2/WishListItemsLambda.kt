/*
 * Builds the item content for a lazy list from an untyped list and two untyped arguments, and the
 * meaning of those arguments depends on mode. The caller must pass the types each branch expects;
 * otherwise the casts throw ClassCastException when an item is composed.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import app.wishlist.ui.ProductClickForwarder
import app.wishlist.ui.ProductSelectionForwarder
import app.wishlist.ui.WishListProductItemView

// Item content for a lazy list: mode 0 shows a swipeable wish list row, any other mode a plain product row.
@Suppress("UNCHECKED_CAST")
internal fun WishListItemsLambda(
    items: List<*>,
    first: Any?,
    second: Any?,
    mode: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (mode) {
        // In mode 0, first must be the WishListViewModel and second the
        // SharedSizeSelectorViewModel. The item, size and swipe callbacks are created on each
        // composition, each bound to this row's product.
        0 -> {
            val product = items[index] as WishListResponse.ProductList.Product
            val wishListViewModel = first as WishListViewModel
            AnimatedSwipeableWishListProduct(
                Modifier.animateItem(),
                product,
                true,
                WishListProductCallback(wishListViewModel, product),
                SizeSelectorCallback(second as SharedSizeSelectorViewModel, product),
                null,
                WishListProductSwipeCallback(wishListViewModel, product)
            )
        }
        else -> {
            val product = items[index] as WishListResponse.ProductList.Product
            val onClick = first as (WishListResponse.ProductList.Product) -> Unit
            // The forwarders are kept across recompositions and rebuilt only when a different
            // lambda instance arrives. A caller that creates a new lambda on every recomposition
            // therefore gets new forwarders each time.
            val clickForwarder = remember(onClick) { ProductClickForwarder(onClick) }
            val onSelect = second as (WishListResponse.ProductList.Product) -> Unit
            val selectionForwarder = remember(onSelect) { ProductSelectionForwarder(onSelect) }
            WishListProductItemView(product, clickForwarder, selectionForwarder)
        }
    }
}
