/*
 * Starts a load in the view model's scope that reports into a LiveData made for this call. The
 * fragment's view lifecycle follows that LiveData, so the progress bar tracks loading, success and
 * error. On success it records page context on the main view model and, once the fragment is
 * started, hands the loaded resource to ProductHitNavigationJob.
 */
package app.pdp.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.ScreenList
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Looks up the product with the given vpn and opens its details.
 */
class ProductLiveDataObserver(
    private val fragment: ProductDetailsFragment,
    private val productId: String?
) {
    fun run() {
        val vm = fragment.productDetailsViewModel
        // This LiveData is local to the call, so each run gets a fresh stream, and observation
        // ends when the view lifecycle is destroyed.
        val productHit = MutableLiveData<Any?>()
        vm.viewModelScope.launch {
            loadShippingReturns(productHit, vm, productId)
        }
        productHit.observe(fragment.viewLifecycleOwner) { value ->
            val resource = value as ApiResource<*>
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.progressBar.visibility = View.GONE
                    // The opened product was reached from this page's recommendations.
                    fragment.mainViewModel.selectedLanguage = ScreenList.PRODUCT_DETAIL_PAGE.listId
                    fragment.mainViewModel.selectedCountryCode = "pdp/similarProducts"
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launchWhenStarted(
                        ProductHitNavigationJob(fragment, resource, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                ResourceStatus.ERROR -> {
                    fragment.binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
