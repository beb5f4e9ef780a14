package com.garnelia.levelshoes.ui.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Country
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.cart.EmptyModel
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bag.CartItemUpdater
import app.bag.DelayedCartLoader
import app.bag.FilterRegionsContinuation
import app.bag.LoadDeliveryPromiseState
import app.bag.beginCheckoutCoroutine
import app.bag.loadCartContinuation
import app.bag.removeFromCartContinuation
import app.bag.updateItemSize
import app.network2.ApiResource
import app.cart.CheckoutRepository
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.time2.ServerTimeManager
import app.wrappers.ValueHolder
import ui.model.CartProductUiState
import ui.model.ProductSizeState

/**
 * State of the shopping bag screen, shared by the screen and the region sheet it opens: the cart,
 * one row state per cart line with its delivery promise, the delivery regions, and the one-time
 * results of the bag's actions.
 */
@HiltViewModel
class ShoppingBagViewModel @Inject constructor(
    val shoppingBagRepository: CheckoutRepository,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository,
    val serverTimeManager: ServerTimeManager
) : ViewModel() {

    /** The pending product lookup of a tapped row; a new tap cancels it. */
    private var refreshJob: Job? = null
    var lastEmptyModel: EmptyModel? = null
    val debounceDelay = 500L

    /**
     * Delivery regions of the first delivery promise, sorted by label; empty until one arrives.
     */
    var regions: List<Region> = emptyList()

    fun getCartItems(): List<Item> = cartState.value?.data?.items ?: emptyList()

    // The customer, store and cart values that the address analytics events report
    fun email(): String? = registerRepository.appCache.getUserInformation()?.email
    fun phoneNumber(): String? = registerRepository.appCache.getUserInformation()
        ?.customAttributes?.find { it.attributeCode == "telephone" }?.value
    fun country(): Country? = registerRepository.appCache.getCountry()
    fun currency(): String = configurationRepository.getCurrency()
    fun totalAmount(): Double? = cartState.value?.data?.analytics?.grandTotal
    val cartRepository: CheckoutRepository get() = shoppingBagRepository
    fun cartItems(): List<Item> = getCartItems()

    val cartLiveData: MutableLiveData<ApiResource<CartResponse>> = MutableLiveData()
    /**
     * Each mutable holder has a LiveData twin for observers.
     */
    val cartState: LiveData<ApiResource<CartResponse>> = cartLiveData
    val itemCountLiveData: MutableLiveData<List<CartProductUiState>> = MutableLiveData()
    val itemCount: LiveData<List<CartProductUiState>> = itemCountLiveData
    /** Loading and failure of a change to one line: removal, quantity or size. */
    val totalLiveData: MutableLiveData<ValueHolder<ApiResource<CartResponse>>> = MutableLiveData()
    val total: LiveData<ValueHolder<ApiResource<CartResponse>>> = totalLiveData
    /** The server's message after a line change. */
    val discountLiveData: MutableLiveData<ValueHolder<String?>> = MutableLiveData()
    val discount: LiveData<ValueHolder<String?>> = discountLiveData
    /** The stock check before checkout: image urls of the lines short of stock. */
    val shippingLiveData: MutableLiveData<ValueHolder<ApiResource<List<String>>>> = MutableLiveData()
    val shipping: LiveData<ValueHolder<ApiResource<List<String>>>> = shippingLiveData
    /** Regions matching the region sheet's search. */
    val filteredRegionsLiveData: MutableLiveData<ValueHolder<List<Region>>> = MutableLiveData()
    val filteredRegions: LiveData<ValueHolder<List<Region>>> = filteredRegionsLiveData
    /** The product of a tapped row, looked up to open its page. */
    val productLiveData: MutableLiveData<ValueHolder<ApiResource<BaseModel.Hit<Product>?>>> = MutableLiveData()
    val product: LiveData<ValueHolder<ApiResource<BaseModel.Hit<Product>?>>> = productLiveData

    /** The delivery region the bag's delivery promises are for. */
    val selectedRegionId: String
        get() = configurationRepository.memoryDataSource.searchQuery

    fun refreshCart() {
        // Runs on the main thread within viewModelScope; the requests switch to IO themselves.
        viewModelScope.launch {
            loadCartContinuation(this@ShoppingBagViewModel)
        }
    }

    /**
     * Loads the delivery promise of the cart lines for the region and puts it on the rows;
     * showShimmer shows the rows loading meanwhile.
     */
    fun updateCart(
        regionId: String,
        items: List<Item>,
        uiStates: List<CartProductUiState>,
        showShimmer: Boolean
    ) {
        viewModelScope.launch {
            LoadDeliveryPromiseState(showShimmer, uiStates, this@ShoppingBagViewModel, regionId, items)
                .invoke(this)
        }
    }

    suspend fun removeFromCart(dropInfo: Item.DropInfo?, sku: String, cartItemId: Int) =
        removeFromCartContinuation(this, dropInfo, sku, cartItemId)

    suspend fun updateItemQuantity(itemId: Int, quantity: Int) =
        CartItemUpdater.update(this, itemId, quantity)

    /**
     * Moves the line of the chosen size to that size.
     */
    fun updateItemSize(size: ProductSizeState) {
        viewModelScope.launch {
            updateItemSize(this@ShoppingBagViewModel, size)
        }
    }

    /**
     * Looks up the product of a tapped row after a short pause; a later tap replaces the lookup.
     */
    fun onVpnSelected(vpn: String) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            DelayedCartLoader.load(this@ShoppingBagViewModel, vpn)
        }
    }

    suspend fun beginCheckout() = beginCheckoutCoroutine()

    fun filterRegionBySearch(query: String) {
        viewModelScope.launch(
            block = FilterRegionsContinuation(this, query, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
