package app.pdp.handlers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.EcommerceAnalytics
import analytics.ScreenList
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding2.RecommendedProductUiState
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

/**
 * One callback type serves two lists; mode decides what the four untyped arguments mean.
 */
class RecommendationClickHandler(
    private val fragment: ProductDetailsFragment,
    private val mode: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    // Mode 0 receives (product, index, zoneId, variation);
    // the other mode receives (productId, flag, position, product).
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                // A wrong type, or a null rank, throws here, before any tracking runs.
                val product = p1 as RecommendedProductUiState
                val rank = (p2 as Number).toInt()
                val zoneId = p3 as String?
                val variation = p4 as Int?
                if (zoneId != null && variation != null) {
                    product.slotId?.let { slotId ->
                        val model = fragment.productDetailsViewModel
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.dynamicYieldRepository.trackSlotClick(
                                    slotId,
                                    zoneId,
                                    variation,
                                )
                        }
                    }
                }

                val vpn = product.vpn

                // Reloads this screen for the clicked product's vpn.
                fragment.lifecycleScope.launch {
                    fragment.productDetailsViewModel.productLiveDataObserver(vpn)
                }

                // Only the part before the first ";" is reported; "A1;B2" gives "A1", and a null
                // vpn gives null.
                AppUtils.buildProductWithAnalytics(similarProducts = product)
                    .let { recommendationProduct ->
                        AnalyticsEvents.trackSelectItem(
                            recommendationProduct,
                            vpn?.split(";")?.get(0),
                            "pdp/similarProducts",
                            rank,
                            fragment.mainViewModel.configurationRepository.locale,
                            fragment.mainViewModel.configurationRepository.country,
                        )
                        // Both analytics calls get the same rank and list name.
                        EcommerceAnalytics.logSelectItem(
                            recommendationProduct,
                            ScreenList.PRODUCT_DETAIL_PAGE.listId,
                            "pdp/similarProducts",
                            rank,
                            fragment.mainViewModel.configurationRepository.locale,
                            fragment.mainViewModel.configurationRepository.country,
                        )
                    }
            }
            else -> {
                // The remaining arguments are still cast, so a call with wrong types fails even
                // though they are unused.
                val productId = p1 as String
                // The flag, position and product are not used here.
                p2 as Boolean
                p3 as Number
                p4 as RecommendedProductUiState
                // Fails when the recommendations adapter is not initialised yet.
                fragment.pdpRecommendationsAdapter
                // Guests are asked to log in; the toggle only runs for a logged-in session.
                if (!fragment.productDetailsViewModel.registerRepository.session.isLoggedIn()) {
                    fragment.productDetailsViewModel.requestLogin()
                } else {
                    fragment.lifecycleScope.launchWhenCreated {
                        toggleRecommendationWishlistJob(fragment, productId)
                    }
                }
            }
        }
    }
}
