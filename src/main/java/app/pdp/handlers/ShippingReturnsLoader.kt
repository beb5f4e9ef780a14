package app.pdp.handlers

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

class ShippingReturnsLoader(
    private val viewModel: ProductDetailsViewModel,
    private val product: Product
) {
    /**
     * Makes a blocking network call, so it has to run off the main thread, as
     * ShippingReturnsDispatcher does.
     */
    fun load() {
        try {
            viewModel.productLiveData.postValue(ApiResource.loading())
            // Consignment items get their own CMS block; every other product type uses the default
            // block.
            val tag =
                if (product.productType == "preloved-consignment") "mobileapp_prelove_shipping_returns_consignment" else "mobileapp_prelove_shipping_returns"
            val response = viewModel.productRepository.fetchCmsBlock(tag).execute()
            if (response.response.isSuccessful) {
                viewModel.productLiveData.postValue(ApiResource.success(200, response.body))
            } else {
                viewModel.productLiveData.postValue(ApiResource.badRequest(ApiResource))
            }
        } catch (ignore: Throwable) {
            // Failures are discarded
        }
    }
}
