/*
 * Reacts to each status of a wishlist request result for one of two screens, picked by kind: 0 for
 * the landing fragment, any other value for the story products sheet. On success it builds an
 * analytics product and reports the add to wishlist through both EcommerceAnalytics and
 * AnalyticsEvents with the current currency and store code. On error it removes productId from the
 * shared visitedProductIds and redraws the row at position, so the row is shown again without that
 * id; a 401 code also logs out and shows the localized login-again message. The roles of owner and
 * payload swap between the two kinds.
 */
package app.fenreno

import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.network2.ApiResource
import app.network2.ResourceStatus
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet

class StateResultHandler(
    private val owner: Any?,
    private val payload: Any?,
    private val productId: String?,
    private val position: Int,
    private val kind: Int,
) : (ApiResource<*>) -> Unit {
    override operator fun invoke(result: ApiResource<*>) {
        // Kind 0 expects owner to be a Product and payload the landing fragment; other kinds
        // expect owner to be the story sheet and payload a ProductNew.
        when (kind) {
            0 -> {
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        val product = owner as Product
                        // A separate analytics product is built for each tracker, once per SUCCESS
                        // result.
                        val product1 = AppUtils.buildProductWithAnalytics(product = product)
                        val fragment = payload as FenreNoLandingFragment
                        EcommerceAnalytics.logAddToWishlist(product1, fragment.mainViewModel.configurationRepository.getCurrency(), fragment.mainViewModel.configurationRepository.getStoreCode())
                        val product2 = AppUtils.buildProductWithAnalytics(product = product)
                        AnalyticsEvents.trackAddToWishlist(product2, fragment.mainViewModel.configurationRepository.getCurrency(), fragment.mainViewModel.configurationRepository.getStoreCode())
                    }
                    ResourceStatus.ERROR -> {
                        val fragment = payload as FenreNoLandingFragment
                        // position must be the adapter row that shows productId, so the redraw
                        // updates that product.
                        fragment.mainViewModel.visitedProductIds.remove(productId)
                        fragment.kpopListAdapter.notifyItemChanged(position)
                        // Only a 401 code logs out; any other error code just restores the row.
                        if (result.code == 401) {
                            fragment.mainViewModel.logout()
                            AppUtils.showMessageDialog(fragment.requireContext(), fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.pleaseLoginOnceAgain), fragment.mainViewModel.authToken)
                        }
                    }
                    else -> Unit
                }

            }
            else -> {
                when (result.status) {
                    // The progress bar shown here is hidden again on success or error.
                    ResourceStatus.LOADING -> (owner as StoryProductsBottomSheet).binding.progressBar.visibility = View.VISIBLE
                    ResourceStatus.SUCCESS -> {
                        val pn = payload as ProductNew
                        val product = AppUtils.buildProductWithAnalytics(productNew = pn)
                        val sheet = owner as StoryProductsBottomSheet
                        AnalyticsEvents.trackAddToWishlist(product, (sheet.viewModel.value as NewHomePageRevampViewModel).configurationRepository.getCurrency(), sheet.mainViewModel.configurationRepository.getStoreCode())
                        val product1 = AppUtils.buildProductWithAnalytics(productNew = pn)
                        EcommerceAnalytics.logAddToWishlist(product1, (sheet.viewModel.value as NewHomePageRevampViewModel).configurationRepository.getCurrency(), sheet.mainViewModel.configurationRepository.getStoreCode())
                        sheet.binding.progressBar.visibility = View.GONE
                        // After tracking, the sheet reloads its products with true.
                        sheet.refreshProducts(true)
                    }
                    ResourceStatus.ERROR -> {
                        val sheet = owner as StoryProductsBottomSheet
                        sheet.binding.progressBar.visibility = View.GONE
                        // The progress bar is hidden first, so it disappears even when the 401
                        // path logs out.
                        sheet.mainViewModel.visitedProductIds.remove(productId)
                        sheet.storyAdapter.notifyItemChanged(position)

                        if (result.code == 401) {
                            sheet.mainViewModel.logout()
                            AppUtils.showMessageDialog(sheet.requireContext(), sheet.mainViewModel.getLocalizedString(sheet.requireContext(), StringKeys.pleaseLoginOnceAgain), sheet.mainViewModel.authToken)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
