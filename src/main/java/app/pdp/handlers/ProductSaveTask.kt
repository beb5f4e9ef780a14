package app.pdp.handlers

import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductSaveTask(
    private val liveData: MutableLiveData<Any?>,
    private val model: ProductDetailsViewModel,
    private val products: ArrayList<Any?>,
    private val designerId: Long?,
    private val name: String
) {
    suspend fun run() {
        // run suspends until saving finishes on the IO dispatcher, then the caller resumes on its
        // own dispatcher.
        withContext(Dispatchers.IO) {
            model.saveProducts(liveData, products, designerId, name)
        }
    }
}
