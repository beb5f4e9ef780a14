package app.pdp.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.ScreenList
import app.muse.FunctionObserver
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.launch

class ProductLiveDataObserver(
    private val fragment: ProductDetailsFragment,
    private val productId: String
) {
    fun run() {
        val vm = fragment.productDetailsViewModel
        // A fresh LiveData is made on each call, so every run gets its own stream and observer.
        val shippingReturns = MutableLiveData<ApiResource<*>>()
        vm.viewModelScope.launch {
            loadShippingReturns(shippingReturns, vm, productId)
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // binding is not touched after that.
        shippingReturns.observe(fragment.viewLifecycleOwner, FunctionObserver({ value ->
            val resource = value as ApiResource<*>
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.mainViewModel.selectedLanguage = ScreenList.PRODUCT_DETAIL_PAGE.listId
                    fragment.mainViewModel.selectedCountryCode = "pdp/similarProducts"
                    // Navigation waits until the fragment is at least STARTED and suspends while
                    // it is stopped.
                    fragment.lifecycleScope.launchWhenStarted {
                        productHitNavigation(fragment, resource)
                    }
                }
                ResourceStatus.ERROR -> {
                    fragment.binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }, 14))
    }
}
