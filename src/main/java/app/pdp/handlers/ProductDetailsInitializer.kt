package app.pdp.handlers

import androidx.lifecycle.viewModelScope
import app.network2.ResourceFactory
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both requests are launched on the view model's scope, so they keep running if the fragment's
 * view goes away.
 */
class ProductDetailsInitializer(
    private val fragment: ProductDetailsFragment,
    private val product: Product
) {
    suspend fun run(scope: CoroutineScope) {
        val vm = fragment.productDetailsViewModel
        try {
            // launch returns at once; this catch only sees failures while starting the coroutine.
            vm.viewModelScope.launch {
                dispatchShippingReturns(vm, product)
            }
        } catch (e: Exception) {
            vm.productLiveData.value = ResourceFactory.badRequest()
        }
        val detailsVm = fragment.productDetailsViewModel
        try {
            detailsVm.viewModelScope.launch {
                // fetchProductDetails runs on the IO dispatcher, off the main thread.
                withContext(Dispatchers.IO) {
                    fetchProductDetails(detailsVm)
                }
            }
        } catch (e: Exception) {
            detailsVm.deliveryLiveData.value = ResourceFactory.badRequest()
        }
    }
}
