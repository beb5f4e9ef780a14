/*
 * Fetches the cart through the view model's repository and publishes the result to its LiveData: a
 * loading state first, then either the fetched cart or the failed resource. A cart with no empty
 * model has its items combined with the current item UI states and passed to updateCart. It is
 * also reported as a view_cart analytics event when the cart carries analytics data. A cart with
 * an empty model clears the item states instead. The empty-model state is loaded separately on the
 * IO dispatcher only when the view model has none cached.
 */
package app.bag

import androidx.lifecycle.viewModelScope
import analytics.product.AnalyticsEvents
import app.network2.ApiResource
import app.network2.ResourceStatus
import analytics.EcommerceAnalytics
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun loadCartContinuation(viewModel: ShoppingBagViewModel) {
        // Set before the request so observers see the loading state until the fetch completes.
        viewModel.cartLiveData.value = ApiResource.loading()
        val cartRepository = viewModel.shoppingBagRepository

        val cartResponse = cartRepository.getCart()
        if (cartResponse.status == ResourceStatus.SUCCESS) {
            val data = cartResponse.data!!
            data.let { data ->

                if (data.emptyModel == null) {
                    // The fetched items are combined with the previous item states, using an empty
                    // list when none have been set yet.
                    val updatedItems = ShoppingBagUtils.toUiStates(
                        data.items,
                        viewModel.itemCountLiveData.value ?: listOf()
                    )
                    viewModel.itemCountLiveData.value = updatedItems
                    viewModel.cartLiveData.value = ApiResource.ok(data)

                    if (viewModel.lastEmptyModel == null)
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            LoadEmptyModelState(viewModel).invoke(this)
                        }

                    viewModel.updateCart(viewModel.selectedRegionId, data.items, updatedItems, false)
                    data.analytics?.let {
                        EcommerceAnalytics.logCartEvent("view_cart", it, EcommerceAnalytics.toItemBundleArray(data.items))
                        AnalyticsEvents.trackCartItems(it, data.items,"view_cart")
                    }
                } else {
                    viewModel.itemCountLiveData.value = listOf()
                    viewModel.cartLiveData.value = ApiResource.ok(data)

                }
            }
        } else {
            // On failure the error resource itself is published, replacing the loading state.
            viewModel.cartLiveData.value = cartResponse
        }
    }
