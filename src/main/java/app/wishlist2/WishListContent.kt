package app.wishlist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.background.CustomProgressBar
import app.wishlist.ui.EmptyWishList
import app.wishlist.ui.OutOfStockHeader
import app.wishlist.ui.OutOfStockSeparator
import app.wishlist.ui.PaginationProgressBar
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.levelshoes.R

/**
 * The wish list below the top bar: the products in stock, then under a header the ones out of
 * stock, with the page loader at the end. Over the list lie the full-screen loader and, once a
 * load has found nothing, the empty view.
 */
@Composable
fun WishListContent(
    listState: LazyListState,
    paddingValues: PaddingValues,
    availableProducts: List<Product>,
    outOfStockProducts: List<Product>,
    onRemoveItem: (Product) -> Unit,
    onMoveToBag: (Product) -> Unit,
    firstOutOfStockProductId: String?,
    onProductClick: (Product) -> Unit,
    wishListUiState: WishListUiState,
    productListProductsSize: Boolean,
    mainViewModel: MainViewModel,
    onNavigateToShoppingBag: () -> Unit,
    isLoading: Boolean,
) {
    val rootView = LocalView.current
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(availableProducts, key = { it.id }) { product ->
                WishListProductRow(product, onRemoveItem, onMoveToBag, onProductClick)
            }
            if (firstOutOfStockProductId != null) {
                item(key = "out_of_stock_header") {
                    Column {
                        OutOfStockSeparator()
                        OutOfStockHeader(outOfStockProducts.size)
                    }
                }
            }
            items(outOfStockProducts, key = { it.id }) { product ->
                WishListProductRow(product, onRemoveItem, onMoveToBag, onProductClick)
            }
            // The page loader shows once the last product has scrolled into view.
            if (wishListUiState.loaderState == LoadingMode.PAGINATION && productListProductsSize) {
                item { PaginationProgressBar() }
            }
        }
        CustomProgressBar(isLoading, Modifier.align(Alignment.Center))
        // Shown only once a load has finished with no products, so not during the first load.
        // Its button opens the home tab.
        EmptyWishList(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            fillWidth = wishListUiState.hasLoaded && wishListUiState.totalNumberOfProducts == 0,
            emptyModel = wishListUiState.emptyModel,
            onGetInspiredClick = {
                rootView.rootView.findViewById<BottomNavigationView>(R.id.bottom_navigation)
                    ?.selectedItemId = R.id.nav_home
            }
        )
    }
}

/**
 * One product: a tap opens it, swiping it away removes it and its button moves it to the bag (or
 * shows similar products when it is out of stock).
 */
@Composable
private fun WishListProductRow(
    product: Product,
    onRemoveItem: (Product) -> Unit,
    onMoveToBag: (Product) -> Unit,
    onProductClick: (Product) -> Unit,
) {
    AnimatedSwipeableWishListProduct(
        product = product,
        isSwipeless = true,
        onClick = { onProductClick(product) },
        onDelete = { onRemoveItem(product) },
        onRefresh = { onMoveToBag(product) },
    )
}
