/*
 * Fills a lazy column with three sections in order. First come the wish list products, keyed by
 * index and product and rendered in mode 0. Next come the related products, whose keys and content
 * types come from the two ListItemMapper instances. Last is a trailing pagination spinner.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

internal class WishListLazyColumnContent(
    private val pagingState: State<WishListUiState>,
    private val sizeSelectorViewModel: SharedSizeSelectorViewModel,
    private val wishListViewModel: WishListViewModel,
    private val screenTitle: String,
    private val products: List<WishListResponse.ProductList.Product>,
    private val relatedProducts: List<RelatedProduct?>,
): (LazyListScope) -> Unit {
    override operator fun invoke(LazyColumn: LazyListScope) {
        val products = this.products
        LazyColumn.items(
            count = products.size,
            key = { index -> WishListProductKey(index, products[index]) },
            contentType = { null },
            itemContent = WishListItemsLambda(products, wishListViewModel, sizeSelectorViewModel, 0)
        )
        // These are positional arguments to items: the count, then ListItemMapper mode 0 as the
        // key, then mode 1 as the content type, then SearchAdapter as the item content.
        LazyColumn.items(
            relatedProducts.size,
            ListItemMapper(PaymentResponse, relatedProducts, 0),
            ListItemMapper(HomeScreen, relatedProducts, 1),
            SearchAdapter(pagingState, sizeSelectorViewModel, wishListViewModel, screenTitle, relatedProducts, relatedProducts)
        )
        // The spinner is added only while the paging state's loader is in PAGINATION mode, and it
        // always comes after every product row.
        if (pagingState.value.loaderState == ListDisplayMode.PAGINATION) {
            LazyColumn.item(null, null, WishListComposableSingleton.`lambda-1`)
        }
    }
}
