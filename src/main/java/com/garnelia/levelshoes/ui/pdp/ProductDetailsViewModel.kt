package com.garnelia.levelshoes.ui.pdp

import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AppUtils
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.MuseRepository
import app.cart.StoreRepository
import app.cart.WishListRepository
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val wishListRepository: WishListRepository,
    private val registerRepository: CustomerRepository,
    private val productRepository: StoreRepository,
    private val dynamicYieldRepository: DynamicYieldRepository,
    private val museRepository: MuseRepository,
    ) : ViewModel() {

    var product: Product? = null

    /**
     * Returns "" when the key has never been stored. The return type is nullable because
     * SharedPreferences.getString is declared that way.
     */
    fun getTabbyData() : String? {
        return configurationRepository.preferences.sharedPreferences.getString("key_tabby_data_values", "")
    }

    /**
     * Returns "" when the key has never been stored, the same as the Tabby value.
     */
    fun getTamaraData() : String? {
        return configurationRepository.preferences.sharedPreferences.getString("key_tamara_data_values", "")
    }

    val productLiveData = MutableLiveData<Product>()
    var recentlyViewedProducts: ArrayList<RecommendedProduct>? = null

    val deliveryLiveData = MutableLiveData<String>()
    var deliveryMessage: DeliveryMessage? = null
    val sizeLiveData = MutableLiveData<ProductItemResponse>()
    /**
     * This is the same LiveData instance as sizeLiveData, so observers of either receive identical
     * values.
     */
    val stockLiveData = sizeLiveData

    /**
     * Compares against `product` at each emission, so changing `product` only takes effect when
     * the repository emits again.
     */
    val wishListObserver: Flow<Boolean> = wishListRepository.items.map { products ->
        products.any { it?.sku == product?.sku }
    }

    fun trackProductView() {
        val sku = product?.sku
        val productId = product?.id?.toInt()

        // Does nothing unless both sku and a numeric id are available.
        if (!(sku != null && productId != null)) return
        // Read before the toggle is launched so it reflects membership before toggling. false
        // therefore means this call is an add.
        val isInWishlist = wishListRepository.containsVpn(sku)

        viewModelScope.launch {
            wishListRepository.toggleWishList(sku, productId)
        }

        // Tracking for Adding in wishlist
        if (!isInWishlist) {
            // Analytics and the store-side add run only on the add path. A removal sends neither.
            val tempProduct = AppUtils.buildProductWithAnalytics(prod = product)
            EcommerceAnalytics.logAddToWishlist(tempProduct, configurationRepository.getLanguage(), configurationRepository.getCountry())
            AnalyticsEvents.trackAddToWishlist(tempProduct, configurationRepository.getLanguage(), configurationRepository.getCountry())

            viewModelScope.launch {
                productRepository.addToWishlist(product!!)
            }
        }
    }
}
