package app.pdp.handlers

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the pre-loved product's shipping and returns block and its authenticity promise. Both
 * requests are launched on the view model's scope, so they keep running if the fragment's view
 * goes away.
 */
class ProductDetailsInitializer(
    private val fragment: ProductDetailsFragment,
    private val product: Product
) : suspend (CoroutineScope) -> Unit {
    /** The form the product page launches: [continuation] is the coroutine's, which launch supplies. */
    constructor(fragment: ProductDetailsFragment, product: Product, continuation: Any?) : this(fragment, product)

    /** Runs as a coroutine body: starts both loads, which go on in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    fun run() {
        val vm = fragment.productDetailsViewModel
        try {
            // launch returns at once; this catch only sees failures while starting the coroutine.
            vm.viewModelScope.launch {
                ShippingReturnsDispatcher(vm, product).dispatch()
            }
        } catch (e: Exception) {
            vm.shippingReturns.value = ApiResource.badRequest()
        }
        val detailsVm = fragment.productDetailsViewModel
        try {
            detailsVm.viewModelScope.launch {
                // The request runs on the IO dispatcher, off the main thread.
                withContext(
                    Dispatchers.IO,
                    ProductDetailsFetchCoroutine(detailsVm, null) as suspend CoroutineScope.() -> Unit
                )
            }
        } catch (e: Exception) {
            detailsVm.authenticityPromise.value = ApiResource.badRequest()
        }
    }
}
