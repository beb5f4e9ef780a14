/*
 * Handles clicks on recommended products on the product details screen, using a mode fixed at
 * construction. Mode 0 reports the slot click on the IO dispatcher when the zone and variation are
 * both known. It then opens details for the clicked product's vpn and logs select-item analytics
 * to two separate trackers. Any other mode toggles the product on the wishlist, or sends guests to
 * sign in first.
 */
package app.pdp.handlers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.EcommerceAnalytics
import analytics.ScreenList
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding2.RecommendedProductUiState
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

/**
 * Implementing the four-argument function type lets an instance be passed directly wherever a
 * recommendation click callback of that shape is expected.
 */
class RecommendationClickHandler(
    private val fragment: ProductDetailsFragment,
    private val mode: Int
) : (RecommendedProductUiState, Int, String?, Int?) -> Unit {
    // Both modes receive (product, index, zoneId, variation).
    override fun invoke(p1: RecommendedProductUiState, p2: Int, p3: String?, p4: Int?) {
        when (mode) {
            0 -> {
                val product = p1
                val rank = p2
                val zoneId = p3
                val variation = p4
                // The slot click is reported only when zoneId, variation and the product's slotId
                // are all non-null. It runs in the view model's scope, so it is not bound to this
                // fragment's lifecycle.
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

                // Opens product details for the clicked product's vpn.
                ProductLiveDataObserver(fragment, vpn).run()

                // Both analytics calls get the same built product and rank. The first call's item
                // id is the vpn up to the first ';', so "V1;red" gives "V1", and a null vpn gives
                // null.
                AppUtils.buildProductWithAnalytics(similarProducts = product)
                    .let { recommendationProduct ->
                        AnalyticsEvents.trackSelectItem(
                            recommendationProduct,
                            vpn?.split(";")?.get(0),
                            "pdp/similarProducts",
                            rank,
                            fragment.mainViewModel.configurationRepository.getCurrency(),
                            fragment.mainViewModel.configurationRepository.getStoreCode(),
                        )
                        EcommerceAnalytics.logSelectItem(
                            recommendationProduct,
                            ScreenList.PRODUCT_DETAIL_PAGE.listId,
                            "pdp/similarProducts",
                            rank,
                            fragment.mainViewModel.configurationRepository.getCurrency(),
                            fragment.mainViewModel.configurationRepository.getStoreCode(),
                        )
                    }
            }
            else -> {
                // Only the product's id is used in this mode; the index, zone and variation are
                // ignored.
                val product = p1
                if (fragment.productDetailsViewModel.registerRepository.appCache.isGuestUser()) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launchWhenCreated(
                        RecommendationSignInJob(fragment, product.id, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    fragment.productDetailsViewModel.toggleWishList(product)
                }
            }
        }
    }
}
