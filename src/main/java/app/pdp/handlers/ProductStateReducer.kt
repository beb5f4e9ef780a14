package app.pdp.handlers

import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.binding2.RecommendationsAdapter
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

/**
 * Index 0 handles the product resource states; any other index treats the input as the
 * recommendation feed.
 */
class ProductStateReducer(private val fragment: ProductDetailsFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Any input that is not an ApiResource throws ClassCastException.
                val resource = p1 as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.mainViewModel.museToggleState.value = true
                        // Only the first configurable child is checked; if it is a pre-order, the
                        // product sku is registered as the pre-order sku.
                        if (!fragment.productDetailsViewModel.product?.configurableChildren.isNullOrEmpty()
                                    && fragment.productDetailsViewModel.product?.configurableChildren?.get(0)?.isPreOrder == true) {
                            fragment.productDetailsViewModel.product?.sku?.let { sku ->
                                fragment.sizeSelectorViewModel.value.registerRepository.preOrderSku = sku
                            }
                        }
                        if (fragment.sizeSelectorViewModel.value.isSubmitting) {
                            // Only resolves the view model
                            fragment.productDetailsViewModel
                        }
                    }
                    ResourceStatus.ERROR -> {
                        when (resource.code) {
                            // A 401 logs the user out first, then asks them to sign in again.
                            401 -> {
                                fragment.mainViewModel.logout()
                                val resolved = fragment.mainViewModel.getLocalizedString(fragment.requireContext(), StringKeys.pleaseLoginOnceAgain)
                                AppUtils.showMessageDialog(fragment.requireContext(), resolved, fragment.mainViewModel.authToken)
                            }
                            else -> {
                                // An error without a message shows no dialog, but the progress bar
                                // is still hidden.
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
                // A null feed throws here; the list is cast without checking its element types.
                val feedItems = (p1 as List<Any?>?)!!
                val designerId = fragment.productDetailsViewModel.product?.designerId
                val onViewClick: (Any?) -> Unit = { item ->
                    fragment.productDetailsViewModel.pdpRecoViewClickTracking(item)
                }
                val onBagClick: (Any?) -> Unit = { item ->
                    fragment.productDetailsViewModel.pdpRecoBagClickTracking(item)
                }
                // Mode 3 clears the delivery option and opens the designer's product list.
                val onProductClick = ProductDetailsAction(fragment, 3)
                val onSizeSelect: (Any?) -> Unit = { size ->
                    fragment.showSizeDialog(size)
                }
                val adapter = RecommendationsAdapter(feedItems, designerId, onViewClick, onBagClick, onProductClick, onSizeSelect)
                // The adapter is also the impression tracker, so setting a new adapter replaces
                // the tracker too.
                fragment.impressionTracker = adapter
                fragment.binding.recommendations.adapter = adapter
            }
        }
    }
}
