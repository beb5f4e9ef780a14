package app.pdp.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.muse.FunctionObserver
import app.observers.ProductDetailsUpdateObserver
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import app.databinding.ProductDetailBaseBinding
import kotlinx.coroutines.launch

class ProductDetailsInitializer2(
    private val fragment: ProductDetailsFragment,
    private val products: ArrayList<Product>,
    private val productId: Long?,
    private val product: Product,
    private val binding: ProductDetailBaseBinding
) {
    fun initialize() {
        val viewModel = fragment.getProductDetailsViewModel()
        val productType = product.productType
        // A fresh LiveData per call carries the save task's state to the observer registered
        // below.
        val liveData = MutableLiveData<ApiResource<Any?>>()
        // This catch only covers starting the coroutine; exceptions thrown inside it are not
        // caught here.
        try {
            liveData.postValue(ApiResource.loading())
            viewModel.viewModelScope.launch {
                ProductSaveTask(liveData, viewModel, products, productId, productType).run()
            }
        } catch (e: Exception) {
            liveData.postValue(ApiResource.badRequest(ApiResource))
        }
        // Registering after the launch still works, because LiveData hands its latest value to an
        // observer once the view lifecycle is active.
        liveData.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(
                ProductDetailsUpdateObserver(binding, products, product, fragment, 2), 14
            )
        )
    }
}
