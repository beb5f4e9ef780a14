package app.plp

import analytics.EcommerceAnalytics
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.launch
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

/**
 * Handles a tap on a product's wish list control. Signed-in users toggle the item, and guests go
 * through GuestWishListCoroutine.
 */
class ProductClickHandler(
    private val fragment: ProductListFragment
) : (Int, String, Boolean, Int, NHPCategoryProducts?) -> Unit {
    override operator fun invoke(productId: Int, vpn: String, isWishListed: Boolean, position: Int, nHPCategoryProducts: NHPCategoryProducts?) {
        if (!fragment.productListViewModel.genderFilter.session.getIsGuest()) {
            val sharedWishListViewModel = fragment.sharedWishListViewModel
            // A product whose wish list request is still running is not toggled again.
            if (!sharedWishListViewModel.wishListIds.contains(vpn)) {
                sharedWishListViewModel.viewModelScope.launch {
                    AddToWishListCoroutine(sharedWishListViewModel, vpn, productId).run()
                }
            }
            // Analytics follow isWishListed as passed in, whether or not a toggle was started
            // above.
            if (isWishListed) {
                val productListViewModel = fragment.productListViewModel
                // Without product data nothing is logged, but LoadFacetsCoroutine still runs and
                // does nothing for a null product.
                if (nHPCategoryProducts != null) {
                    val product = AppUtils.getProductDetail(nHPCategoryProducts)
                    val configurationRepository = productListViewModel.configurationRepository
                    EcommerceAnalytics.logAddToWishlist(product, configurationRepository.getStoreCode(), configurationRepository.getLanguage())
                    AnalyticsEvents.trackAddToWishlist(product, configurationRepository.getStoreCode(), configurationRepository.getLanguage())
                }
                productListViewModel.viewModelScope.launch {
                    LoadFacetsCoroutine(nHPCategoryProducts, productListViewModel).run()
                }
            }
            // Signed-in users never reach the guest path below.
            return
        }
        fragment.mainViewModel.logEvent("appliedFilter")
        // launchWhenCreated suspends the guest flow while the fragment is below CREATED.
        fragment.lifecycleScope.launchWhenCreated {
            GuestWishListCoroutine(fragment, productId, nHPCategoryProducts).run()
        }
    }
}
