package com.garnelia.levelshoes.ui.wishlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core4.CounterStateHolder

import com.garnelia.levelshoes.data.models.wishlist.ProductDetailsFromVpnResponse
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.cart.ConfigurationRepository
import app.cart.DynamicYieldRepository
import app.cart.StoreRepository
import app.cart.CustomerRepository
import app.cart.CheckoutRepository
import app.cart.WishListRepository

import app.time2.ServerTimeManager

import app.wishlist2.ApiError
import app.wishlist2.SimilarProducts
import app.wishlist2.LoadingMode
import app.wishlist2.DefaultSingleton
import app.wishlist2.WishListUiState
import app.wishlist2.EmitResetEvent
import app.wishlist2.LoadSimilarProducts
import app.wishlist2.initialLoad
import app.wishlist2.onProductClick as loadProductDetails
import app.wishlist2.RemoveWishlistItemAction
import app.wishlist2.SelectSizeEvent
import app.wishlist2.WishListAutoLoad

@HiltViewModel
class WishListViewModel @Inject constructor(
    val wishListRepository: WishListRepository,
    configurationRepository: ConfigurationRepository,
    val dynamicYieldRepository: DynamicYieldRepository,
    val productsRepository: StoreRepository,
    val shoppingBagRepository: CheckoutRepository,
    val registerRepository: CustomerRepository,
    val cartManager: CounterStateHolder,
    val serverTimeManager: ServerTimeManager,
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Written only inside this class. The screen reads it through uiState.
     */
    val mutableUiState: MutableStateFlow<WishListUiState> = MutableStateFlow(WishListUiState())
    val uiState: StateFlow<WishListUiState> = mutableUiState

    /**
     * No replay or buffer: emit suspends until collectors receive, and values emitted with no
     * collector are lost.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()

    /**
     * Only replaced when a response carries a carousel, so a page without one keeps the previous
     * value.
     */
    var similarCarousel: WishListResponse.WishlistDyCampaign? = null

    var paginationActive = false
    var currentPage = INITIAL_PAGE

    companion object {
        private const val INITIAL_PAGE = 0
    }

    init {
        // The first page loads when the view model is created. StateFlow.update is safe to call
        // from the IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadWishlist(false)
        }
    }

    /**
     * Fetches the details of the given products, or an empty list if the request fails.
     */
    suspend fun getProductsFromVpns(vpns: List<String>): List<WishListResponse.ProductList.Product> {
        val result = wishListRepository.syncItems(vpns, true)
        // Failure is turned into an empty list, so callers cannot tell a failed request from one
        // that returned no products.
        return if (result.exceptionOrNull() == null) {
            val response: ProductDetailsFromVpnResponse = result.getOrThrow()
            response.products?.values?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Hides the loader, resets the item action state and emits a refresh event.
     */
    private fun clearStateWithRefresh() {
        mutableUiState.update {
            it.copy(
                loaderState = LoadingMode.NONE,
                similarProducts = SimilarProducts(),
            )
        }
        // The refresh event goes out on the event flow, which scrolls the list back to the top.
        viewModelScope.launch { events.emit(DefaultSingleton.instance) }
    }

    /**
     * Hides the loader and resets the item action state.
     */
    fun clearState() {
        mutableUiState.update {
            it.copy(
                loaderState = LoadingMode.NONE,
                similarProducts = SimilarProducts(),
            )
        }
    }

    /**
     * Shows the error state on the screen.
     *
     * @param throwable The error that occurred.
     */
    fun showError(throwable: Throwable) {
        // The loader is hidden but the loaded products stay in place.
        mutableUiState.update {
            it.copy(
                loaderState = LoadingMode.NONE,
                messageEvent = ApiError(throwable)
            )
        }
    }

    /*
    It fetches the next page of the wish list from the repository
    and updates the UI state with product information.
    If an error occurs during the fetch operation, it captures the error. */
    suspend fun loadWishlist(reachBottom: Boolean): Result<WishListResponse> {
        // Loading more at the bottom shows the small pagination loader. A first load shows the
        // full-screen loader.
        val previousDialogState = when (reachBottom) {
            true -> LoadingMode.PAGINATION
            false -> LoadingMode.FULL_SCREEN
        }
        mutableUiState.update {
            it.copy(loaderState = previousDialogState)
        }

        // Page size 15 must match the 15 used for the allItemsLoaded check below.
        // The page asked for: a load that starts while another is under way (the first load and
        // the screen's refresh) asks for the same page, and the next page follows the one answered.
        val page = currentPage
        val apiResponse = wishListRepository.refresh(page, 15)
        if (apiResponse.isSuccess) {
            val response = apiResponse.getOrThrow()
            response.wishlistViewSimilarCarousel?.let { similarCarousel = it }
            mutableUiState.update { previousState ->
                val products = if (currentPage == INITIAL_PAGE) {
                    response.getProducts()
                } else {
                    // Merges the new page with the loaded products, one entry per product id
                    (previousState.products + response.getProducts())
                        .associateBy { it.id }
                        .values.toList()
                }
                val newState = previousState.copy(
                    loaderState = LoadingMode.NONE,
                    totalNumberOfProducts = response.getTotalNumberOfProducts(),
                    products = products,
                    endReached = response.getProducts().size < 15, // fewer than one page of products means everything is loaded
                    emptyModel = response.emptyModel,
                    hasLoaded = true,
                )
                newState
            }
            // Only advanced on success, so a failed page is requested again with the same number.
            currentPage = page + 1
        }
        val exception = apiResponse.exceptionOrNull()
        // On failure the loader is hidden and the products already shown remain.
        if (exception != null) {
            showError(exception)
        }
        return apiResponse
    }

    /**
     * Forgets the message the screen has shown, so it shows only once.
     */
    fun clearMessageEvent() {
        mutableUiState.update { it.copy(messageEvent = null) }
    }

    /**
     * Keeps the list position in the saved state, under the keys the screen restores it from.
     */
    fun saveScrollPosition(index: Int, offset: Int) {
        savedStateHandle["scroll_position"] = index
        savedStateHandle["scroll_offset"] = offset
    }

    /**
     * Called each time the screen is shown: runs the first-load check of initialLoad.
     */
    fun loadInitialProducts() {
        viewModelScope.launch { initialLoad() }
    }

    /**
     * Loads the list again from its first page, replacing the products shown.
     */
    fun refreshWishlist() {
        viewModelScope.launch(Dispatchers.IO) { EmitResetEvent(this@WishListViewModel) }
    }

    /**
     * Loads the next page when [nearEnd] says the list is scrolled close to its end and
     * auto-loading is [enabled].
     */
    fun handleAutoLoad(enabled: Boolean, nearEnd: Boolean) {
        if (enabled) WishListAutoLoad(nearEnd, this)
    }

    /**
     * Removes the product: the list drops it at once and gets it back if the server call fails.
     */
    fun removeFromWishlist(product: WishListResponse.ProductList.Product) {
        RemoveWishlistItemAction(this, product)()
    }

    /**
     * Looks the product up by its vpn and emits NavigateToPdp with it as JSON, which the screen
     * opens.
     */
    fun onProductClick(item: WishListResponse.ProductList.Product) {
        viewModelScope.launch(Dispatchers.IO) { loadProductDetails(item) }
    }

    /**
     * The product card's button: for a product in stock the screen opens the size selector, for
     * one out of stock similar products load.
     */
    fun selectSizeForProduct(product: WishListResponse.ProductList.Product) {
        viewModelScope.launch {
            if (product.isInStock) {
                events.emit(SelectSizeEvent(product))
            } else {
                LoadSimilarProducts(this@WishListViewModel, product)
            }
        }
    }

    /**
     * Closes the similar products sheet.
     */
    fun hideSimilarProducts() {
        clearState()
    }
}
