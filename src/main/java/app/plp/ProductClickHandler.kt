/*
 * Connects a wish list tap to the shared wish list and product list view models. A signed-in tap
 * starts a toggle request in the shared model's scope. When the caller marks the item as
 * wish-listed, the tap also logs analytics and reports the addition. Guests are handed to a
 * sign-in lambda launched in the fragment's lifecycle scope.
 */
package app.plp

import analytics.EcommerceAnalytics
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

/**
 * Handles a tap on a product's wish list control. Signed-in users toggle the item, and guests go
 * to sign in through SignInNavigationLambda.
 */
class ProductClickHandler(
    private val fragment: ProductListFragment
) : (Int, String, Boolean, Int, NHPCategoryProducts?) -> Unit {
    override operator fun invoke(productId: Int, vpn: String, isWishListed: Boolean, position: Int, nHPCategoryProducts: NHPCategoryProducts?) {
        if (!fragment.mainViewModel.isGuestUser()) {
            val sharedWishListViewModel = fragment.sharedWishListViewModel
            // A product whose wish list request is still running is not toggled again.
            if (!sharedWishListViewModel.wishListIds.contains(vpn)) {
                // The request runs in the shared view model's scope, not the fragment's, so it is
                // not tied to the fragment's lifecycle.
                sharedWishListViewModel.viewModelScope.launch {
                    AddToWishListCoroutine(sharedWishListViewModel, vpn, productId).run()
                }
            }
            // isWishListed comes from the caller, and this block runs even when the toggle above
            // was skipped as pending. A null product skips both analytics calls but still reaches
            // LoadFacetsCoroutine, which then does nothing.
            if (isWishListed) {
                val productListViewModel = fragment.productListViewModel
                if (nHPCategoryProducts != null) {
                    val product = AppUtils.getProductDetail(nHPCategoryProducts)
                    val configurationRepository = productListViewModel.configurationRepository
                    EcommerceAnalytics.logAddToWishlist(product, configurationRepository.getCurrencyCode(), configurationRepository.getStoreCode())
                    AnalyticsEvents.trackAddToWishlist(product, configurationRepository.getCurrencyCode(), configurationRepository.getStoreCode())
                }
                productListViewModel.viewModelScope.launch {
                    LoadFacetsCoroutine(nHPCategoryProducts, productListViewModel).run()
                }
            }
            // Signed-in users return here, so only guests reach the sign-in launch below.
            return
        }
        // The lambda is cast unchecked to the suspend block type that launchWhenCreated takes.
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycleScope.launchWhenCreated(
            SignInNavigationLambda(fragment, productId, nHPCategoryProducts, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
