package com.garnelia.levelshoes.ui.pdp

import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import app.binding2.CampaignUiState
import app.binding2.RecommendedProductUiState
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.MuseRepository
import app.cart.StoreRepository
import app.cart.WishListRepository
import app.network2.ApiResource
import app.pdp.handlers.ProductEventLogger
import app.pdp.handlers.RecommendationsLoader
import app.pdp.handlers.skuStockContinuation
import app.pdp.handlers.stockCheckContinuation
import com.garnelia.levelshoes.data.models.AuthenticityPromise
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.CampaignConfig
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.ShippingReturn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val wishListRepository: WishListRepository,
    val registerRepository: CustomerRepository,
    val productRepository: StoreRepository,
    val dynamicYieldRepository: DynamicYieldRepository,
    val museRepository: MuseRepository,
    ) : ViewModel() {

    var product: Product? = null

    /** The store's settings (currency, price format, services), as the product page reads them. */
    val storeManager: ConfigurationRepository get() = configurationRepository

    /** Where the remote feature flags are kept. */
    val featureFlags: ConfigurationRepository get() = configurationRepository

    /** The recommendation sections shown under the product. */
    val productUpdates get() = recommendations

    /**
     * Returns "" when the key has never been stored. The return type is nullable because
     * SharedPreferences.getString is declared that way.
     */
    fun getTabbyConfig() : String? {
        return configurationRepository.appCache.cachePrefs.getString("key_tabby_data_values", "")
    }

    /**
     * Returns "" when the key has never been stored, the same as the Tabby value.
     */
    fun getTamaraConfig() : String? {
        return configurationRepository.appCache.cachePrefs.getString("key_tamara_data_values", "")
    }

    /** The shipping and returns CMS block of a pre-loved product. */
    val shippingReturns = MutableLiveData<ApiResource<BaseModel<ShippingReturn>?>>()
    var shipReturnList: ArrayList<ShippingReturn> = ArrayList()

    /** The authenticity promise CMS block of a pre-loved product. */
    val authenticityPromise = MutableLiveData<ApiResource<BaseModel<AuthenticityPromise>?>>()

    val deliveryLiveData = MutableLiveData<ApiResource<DeliveryMessage?>>()
    var deliveryMessage: DeliveryMessage? = null

    /**
     * The carousels under the product: the personalised campaigns, or the designer's other
     * products when no campaign answers.
     */
    val recommendations = MutableLiveData<List<CampaignUiState>>()

    /**
     * Compares against `product` at each emission, so changing `product` only takes effect when
     * the repository emits again.
     */
    val wishListObserver: Flow<Boolean> = wishListRepository.items.map { items ->
        // A missing product or SKU falls back to an empty SKU rather than failing.
        val sku = product?.sku.orEmpty()
        items.any { it.vpn == sku }
    }

    /**
     * Adds the product to the wish list or, when it is already there, removes it.
     */
    fun toggleWishList() {
        val sku = product?.sku
        val productId = product?.id?.toInt()

        // Does nothing unless both sku and a numeric id are available.
        if (!(sku != null && productId != null)) return
        // Read before the toggle is launched so it reflects membership before toggling. false
        // therefore means this call is an add.
        val isInWishlist = wishListRepository.itemExists(sku)

        viewModelScope.launch {
            stockCheckContinuation(this@ProductDetailsViewModel, sku, productId)
        }

        // Tracking for Adding in wishlist
        if (!isInWishlist) {
            // Analytics and the personalisation event run only on the add path. A removal sends
            // neither.
            val tempProduct = AppUtils.buildProductWithAnalytics(prod = product)
            EcommerceAnalytics.logAddToWishlist(tempProduct, configurationRepository.getCurrency(), configurationRepository.getStoreCode())
            AnalyticsEvents.trackAddToWishlist(tempProduct, configurationRepository.getCurrency(), configurationRepository.getStoreCode())

            viewModelScope.launch {
                skuStockContinuation(this@ProductDetailsViewModel)
            }
        }
    }

    /**
     * Loads the recommendation carousels for the product; see [RecommendationsLoader].
     */
    fun fetchRecommendations(analytics: ProductAnalytics, campaigns: List<CampaignConfig>) {
        viewModelScope.launch(Dispatchers.IO) {
            RecommendationsLoader(this@ProductDetailsViewModel, analytics, campaigns).load()
        }
    }

    /**
     * Reports the product page view, tagged with the product's id, for personalisation.
     */
    fun logProductViewed(name: String, itemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ProductEventLogger(this@ProductDetailsViewModel, itemId, name).run()
        }
    }

    /**
     * Adds a recommended product to the wish list or, when it is already there, removes it.
     */
    fun toggleWishList(product: RecommendedProductUiState) {
        val vpn = product.vpn ?: return
        val productId = product.id?.toIntOrNull() ?: return
        viewModelScope.launch {
            if (wishListRepository.itemExists(vpn)) {
                wishListRepository.submitUpdate(vpn, productId)
            } else {
                wishListRepository.submitAdd(vpn, productId)
                dynamicYieldRepository.trackAddToWishlist(vpn)
            }
        }
    }
}
