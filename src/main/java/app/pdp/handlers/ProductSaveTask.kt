package app.pdp.handlers

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the delivery promise of the product's children and reports it on [liveData].
 */
class ProductSaveTask(
    private val liveData: MutableLiveData<Any?>,
    private val model: ProductDetailsViewModel,
    private val products: ArrayList<Any>,
    private val productId: Long?,
    private val category: String?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // run suspends until the request finishes on the IO dispatcher, then the caller resumes
        // on its own dispatcher.
        withContext(
            Dispatchers.IO,
            DeliveryMessageFetchCoroutine(liveData, model, products, productId, category, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
