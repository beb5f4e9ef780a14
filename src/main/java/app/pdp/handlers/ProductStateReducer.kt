/*
 * Acts as an observer callback for the product page, with its behaviour fixed by the index given
 * at construction. Index 0 reads an ApiResource for the product load and drives the progress bar,
 * pre-order registration and error dialogs. Any other index takes a list of campaign states and
 * builds the recommendations adapter, wiring up product, bookmark and see-all clicks plus a scroll
 * listener for each carousel.
 */
package app.pdp.handlers

import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.binding2.CampaignUiState
import app.binding2.RecommendationsAdapter
import app.binding2.RecommendedProductUiState
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

class ProductStateReducer(private val fragment: ProductDetailsFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val resource = p1 as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.mainViewModel.museToggleState.value = true
                        // Pre-order status is read only from the first configurable child, so a
                        // product with no children never has its SKU registered.
                        if (!fragment.productDetailsViewModel.product?.configurableChildren.isNullOrEmpty()
                                    && fragment.productDetailsViewModel.product?.configurableChildren?.get(0)?.isPreOrder == true) {
                            fragment.productDetailsViewModel.product?.sku?.let { sku ->
                                fragment.sizeSelectorViewModel.registerRepository.addPreOrderVpn(sku)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        when (resource.code) {
                            // A 401 means the request was not authorized, so the user is logged
                            // out before the localized re-login prompt is shown.
                            401 -> {
                                fragment.mainViewModel.logout()
                                val resolved = fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.PLEASE_LOGIN_ONCE_AGAIN)
                                AppUtils.showMessageDialog(fragment.requireContext(), resolved, fragment.mainViewModel.authToken)
                            }
                            else -> {
                                // Other errors show the server message only when it is non-null.
                                // With no message, no dialog appears and only the progress bar is
                                // hidden.
                                resource.message?.let { message ->
                                    AppUtils.showMessageDialog(fragment.requireContext(), message, fragment.mainViewModel.authToken)
                                }
                            }
                        }
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val feedItems = (p1 as List<CampaignUiState>?)!!
                val designerId = fragment.productDetailsViewModel.product?.designerId?.toInt()
                // Mode 0 opens the tapped product, mode 1 toggles its wish-list entry.
                val onProductClick = RecommendationClickHandler(fragment, 0)
                val onBookmarkClick = RecommendationClickHandler(fragment, 1)
                // Mode 3 falls into ProductDetailsAction's navigation branch, which opens the
                // designer's product list.
                val onSeeAllClick = ProductDetailsAction(fragment, 3)
                // Each carousel reports its impressions once scrolling settles.
                val onBindProducts: (RecyclerView, List<RecommendedProductUiState>) -> Unit = { list, products ->
                    list.addOnScrollListener(ProductScrollListener(0, fragment, products))
                }
                val adapter = RecommendationsAdapter(feedItems, designerId, onProductClick, onBookmarkClick, onSeeAllClick, onBindProducts)
                // The same adapter serves as the fragment's impression tracker, so the two stay in
                // step each time this runs.
                fragment.impressionTracker = adapter
                fragment.binding.recommendations.adapter = adapter
            }
        }
    }
}
