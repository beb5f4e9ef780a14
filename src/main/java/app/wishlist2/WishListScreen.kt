/*
 * Builds the wishlist screen from WishListViewModel's UI state and routes user actions and view
 * model events to callbacks. Products are split into in-stock and out-of-stock lists for
 * WishListContent, and the similar-products sheet and a top snack bar sit above the Scaffold.
 * Message events from the wishlist view model and error events from the shared size selector view
 * model both feed one snackBarMessage state. Size selector loading joins the full-screen loader
 * flag. The list's scroll position is read from the view model's saved state and handed back to
 * the view model when the screen leaves composition.
 */
package app.wishlist2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.background.TopSnackBar
import app.background.TopSnackBarMessage
import app.background.WishlistRoute
import app.background.MessageStyle
import app.wishlist.ui.SimilarProductsBottomSheet
import app.wishlist.ui.swipeableWishListProduct
import app.wishlist.ui.WishListTopBar
import kotlinx.coroutines.flow.mapNotNull
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun WishListScreen(
    wishListViewModel: WishListViewModel,
    mainViewModel: MainViewModel,
    sharedSizeSelectorViewModel: SharedSizeSelectorViewModel,
    onShowSizeSelector: () -> Unit,
    onNavigateToPdp: (String) -> Unit,
    onNavigateToShoppingBag: () -> Unit
) {
    // Used only to turn the string resource ids carried by message and error events into text.
    val context = LocalContext.current
    
    val onBackPressedDispatcherOwner =
        LocalOnBackPressedDispatcherOwner.current
    // Null when no back dispatcher owner is provided, and then the top bar's back click does
    // nothing.
    val backDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher
    val wishListUiState by wishListViewModel.uiState.collectAsState()

    // Set by size selector Loading events and reset to false on success or error, so a failed add
    // does not leave the loader showing.
    val isSizeSelectorLoading = remember { mutableStateOf(false) }
    // Combined loading state for showing indicator
    val isLoading =
        wishListUiState.loaderState == LoadingMode.FULL_SCREEN || isSizeSelectorLoading.value
    // Holds the resolved text of the latest message; it is assigned just before each !! read
    // below, so those reads never see null.
    val addToBagErrorState = remember { mutableStateOf<String?>(null) }
    // The last message or error as the top snack bar shows it, with the route it offers. Each one is
    // a new snack bar message, so a repeated text shows again.
    val snackBarMessage = remember { mutableStateOf<TopSnackBarMessage?>(null) }

    // Keyed on the event's creation time, so a new event reruns this effect even when its text
    // matches the previous one.
    LaunchedEffect(wishListUiState.messageEvent?.createdAtMillis) {
        wishListUiState.messageEvent?.let { event ->
            if (event.text.isNotEmpty()) {
                // The event text holds a string resource id as digits; String.toInt throws
                // NumberFormatException when it does not.
                addToBagErrorState.value = context.getString(event.text.toInt())
                snackBarMessage.value = TopSnackBarMessage(addToBagErrorState.value!!, event.action, event.type)
                // Clearing makes messageEvent null, which changes the key and restarts this effect
                // once more with nothing to show.
                wishListViewModel.clearMessageEvent() // consume after showing
            }
        }
    }
    // Handle size selector events
    val sizeSelectorEvents = remember { sharedSizeSelectorViewModel.events.mapNotNull(SizeSelectorEvent::from) }
    // Keyed on Unit, so collection runs while the screen stays in composition and stops when it
    // leaves.
    LaunchedEffect(Unit) {
        sizeSelectorEvents.collect { event ->
            when (event) {
                is SizeSelectorEvent.AddToBagSuccess -> {
                    isSizeSelectorLoading.value = false
                    onShowSizeSelector()
                }
                is SizeSelectorEvent.ShowError -> {
                    isSizeSelectorLoading.value = false
                    addToBagErrorState.value = context.getString(event.message.toInt())
                    snackBarMessage.value = TopSnackBarMessage(addToBagErrorState.value!!, type = MessageStyle.ERROR)

                }
                is SizeSelectorEvent.Loading -> {
                    // A Loading event whose isLoading is false also hides the loader.
                    isSizeSelectorLoading.value = event.isLoading
                }
            }
        }
    }





    // Restore the list position kept in the view model's saved state
    val listState =
        rememberLazyListState(
            wishListViewModel.savedStateHandle.get<Int>("scroll_position") ?: 0,
            wishListViewModel.savedStateHandle.get<Int>("scroll_offset") ?: 0
        )


    DisposableEffect(Unit) {

        // Runs when the screen leaves composition, handing the first visible item index and its
        // scroll offset to saveScrollPosition.
        onDispose {
            wishListViewModel.saveScrollPosition(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )


        }
    }

    // Runs each time the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        wishListViewModel.loadInitialProducts()
    }
    // Auto-load when approaching the end
    val shouldLoadMore by remember {
        // derivedStateOf recomputes as the list's scroll state changes but only notifies readers
        // when the Boolean result flips.
        derivedStateOf {
            listState.isScrollPositionEnough(
                factor = 3
            )
        }
    }

    LaunchedEffect(shouldLoadMore) {
        // Reruns on each flip of shouldLoadMore, so handleAutoLoad receives false as well as true
        // as the flag changes.
        wishListViewModel.handleAutoLoad(true, shouldLoadMore)
    }


    val shouldLoaderShow by remember {
        derivedStateOf {
            listState.isScrollPositionEnough(
                100
            )
        }
    }

    LaunchedEffect(shouldLoaderShow) {
    }


    // Starts as null, so the click effect below does nothing until the view model emits its first
    // event.
    val event by wishListViewModel.eventFlow.collectAsState(initial = null)

    // Handle product click events
    LaunchedEffect(event) {
        event?.let { productClickEvent ->
            when (productClickEvent) {
                is NavigateToPdp -> {
                    onNavigateToPdp(productClickEvent.product)
                }
                // Loading the sizes makes the size selector view model report them, which opens the
                // size selector above.
                is SelectSizeEvent -> OpenSizeSelectorAction(sharedSizeSelectorViewModel, productClickEvent.product)()

            }
        }
    }
    // Remembered only while the screen is in composition; unlike the scroll position it is not
    // kept in the saved state.
    var showSimilarProductsBottomSheet by remember { mutableStateOf(false) }

    // Hide the similar products sheet when there is nothing to show
    LaunchedEffect(wishListUiState.similarProducts.updatedAt) {
        // Keyed on updatedAt, so every request re-checks the result even when the product list
        // is unchanged.
        if (wishListUiState.similarProducts.products.isEmpty()) {
            showSimilarProductsBottomSheet = false
        }
        // Loaded similar products open the sheet.
        if (wishListUiState.similarProducts.products.isNotEmpty()) showSimilarProductsBottomSheet = true
    }

    // Observe scroll position changes
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { }
    }

    // Both filters keep the order of wishListUiState.products and together hold each product once;
    // they rerun on every recomposition.
    val availableProducts =
        wishListUiState.products.filter {
            it.isInStock
        }
    val outOfStockProducts =
        wishListUiState.products.filter {
            !it.isInStock
        }
    // Null when no product is out of stock; WishListContent receives it alongside the two lists.
    val firstOutOfStockProductId = outOfStockProducts?.firstOrNull()?.id

    Scaffold(
        topBar = {
            WishListTopBar(
                itemCount = wishListUiState.totalNumberOfProducts,
            ) {
                backDispatcher?.onBackPressed()
            }
        },
        containerColor = Color.White,
        content = { paddingValues ->
            val productListProductsSize by remember {
                derivedStateOf {
                    // Compares the last visible item's index with the last product's index: with
                    // 20 products, a last visible index of 19 gives true, and with no visible
                    // items the null never matches.
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == wishListUiState.products.size -1
                }
            }
            WishListContent(
                listState = listState,
                paddingValues = paddingValues,
                availableProducts = availableProducts,
                outOfStockProducts = outOfStockProducts,
                onRemoveItem = wishListViewModel::removeFromWishlist,
                onMoveToBag = wishListViewModel::selectSizeForProduct,
                firstOutOfStockProductId = firstOutOfStockProductId,
                onProductClick = wishListViewModel::onProductClick,
                wishListUiState = wishListUiState,
                productListProductsSize = productListProductsSize,
                mainViewModel = mainViewModel,
                onNavigateToShoppingBag = onNavigateToShoppingBag,
                isLoading = isLoading
            )
        }
    )
    // Toggling an item ignores which product it was, refreshes the wishlist and closes the sheet;
    // dismissing also tells the view model to hide similar products before closing locally.
    SimilarProductsBottomSheet(
        visible = showSimilarProductsBottomSheet,
        products = wishListUiState.similarProducts.products,
        onToggleItem = { product ->
            wishListViewModel.refreshWishlist()
            showSimilarProductsBottomSheet = false
        },
        onItemClick = { product ->
            wishListViewModel.onProductClick(product)
        },
        onDismiss = {
            wishListViewModel.hideSimilarProducts()
            showSimilarProductsBottomSheet = false
        },
    )
    // The last message or error shows in the top snack bar; one that offers the bag opens it when
    // tapped.
    SnackBarHost(snackBarMessage.value) {
        if (it.action == WishlistRoute.SHOPPING_BAG) onNavigateToShoppingBag()
    }

}

/**
 * Wraps swipeableWishListProduct: a swipe to dismiss calls onDelete when isSwipeless is true,
 * otherwise onMoveToBag if one was given, and the outlined button calls onRefresh.
 */
@Composable
fun AnimatedSwipeableWishListProduct(
    modifier: Modifier = Modifier,
    product: WishListResponse.ProductList.Product,
    isSwipeless: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onMoveToBag: (() -> Unit)? = null,
    onRefresh: () -> Unit,
) {
    swipeableWishListProduct(
        modifier = modifier,
        item = product,
        onItemClick = onClick,
        onSwipeToDismiss = { if (isSwipeless) onDelete() else onMoveToBag?.invoke() },
        onOutlinedButtonClick = onRefresh
    )
}

/**
 * Shows nothing while the message is null; otherwise TopSnackBar gets the message and uses onHide
 * as its action callback.
 */
@Composable
fun SnackBarHost(message: TopSnackBarMessage?, onHide: (TopSnackBarMessage) -> Unit) {
    message?.let {
        TopSnackBar(
            topSnackBarMessage = it,
            onAction = onHide
        )
    }
}

/**
 * Launches selectSizeForProduct on Dispatchers.IO in the view model's scope and returns at once;
 * the caller never waits, and the coroutine is cancelled when that view model is cleared.
 */
fun addProductToBag(
    viewModel: WishListViewModel,
    product: WishListResponse.ProductList.Product,
) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.selectSizeForProduct(product)

    }
}
