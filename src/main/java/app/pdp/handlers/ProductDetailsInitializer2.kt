package app.pdp.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ConfigurationProduct
import com.google.gson.Gson
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import app.databinding.FragmentProductDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the delivery promise for the product's children and shows it under the price.
 */
class ProductDetailsInitializer2(
    private val fragment: ProductDetailsFragment,
    private val products: List<Product?>?,
    private val productId: Long?,
    private val product: Product,
    private val binding: FragmentProductDetailsBinding
) : suspend (CoroutineScope) -> Unit {
    /** The form the product page launches: [continuation] is the coroutine's, which launch supplies. */
    constructor(
        fragment: ProductDetailsFragment, products: List<Product?>?, productId: Long?, product: Product,
        binding: FragmentProductDetailsBinding, continuation: Any?
    ) : this(fragment, products, productId, product, binding)

    /** Runs as a coroutine body on the main thread, where the observer is registered. */
    override suspend fun invoke(scope: CoroutineScope) = initialize()

    fun initialize() {
        val viewModel = fragment.productDetailsViewModel
        // The promise is asked for every child that has an id; a product without children asks
        // for itself.
        val childIds = ArrayList<Any>()
        products?.forEach { child -> child?.id?.let { childIds.add(Gson().run { fromJson(toJson(child), ConfigurationProduct::class.java) }) } }
        if (childIds.isEmpty()) {
            productId?.let { childIds.add(it.toString()) }
        }
        // A fresh LiveData per call carries the request's state to the observer registered
        // below.
        val liveData = MutableLiveData<Any?>()
        // This catch only covers starting the coroutine; exceptions thrown inside it are not
        // caught here.
        try {
            liveData.postValue(ApiResource.loading<DeliveryMessage>())
            viewModel.viewModelScope.launch {
                ProductSaveTask(liveData, viewModel, childIds, productId, product.lvlCategoryLabel).run()
            }
        } catch (e: Exception) {
            liveData.postValue(ApiResource.badRequest<DeliveryMessage>())
        }
        // Registering after the launch still works, because LiveData hands its latest value to an
        // observer once the view lifecycle is active.
        liveData.observe(fragment.viewLifecycleOwner) { value ->
            val resource = value as ApiResource<*>
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val message = viewModel.deliveryMessage
                    // The promise shows only when the server confirms one and sends its text.
                    if (message?.status == true && !message.message.isNullOrEmpty()) {
                        binding.deliveryPromises.visibility = View.VISIBLE
                        binding.deliveryPromiseText.text = message.message
                        message.messageImage?.takeIf { it.isNotEmpty() }?.let { url ->
                            Glide.with(binding.deliveryPromiseIcon).load(url).into(binding.deliveryPromiseIcon)
                        }
                    } else {
                        binding.deliveryPromises.visibility = View.GONE
                    }
                }
                ResourceStatus.ERROR -> binding.deliveryPromises.visibility = View.GONE
                else -> {}
            }
        }
    }
}
