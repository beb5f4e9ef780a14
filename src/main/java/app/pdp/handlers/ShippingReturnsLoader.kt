/*
 * Fetches the shipping-and-returns CMS block synchronously and publishes its state through the
 * view model's shippingReturns LiveData: first loading, then either success with the body or
 * badRequest.
 */
package app.pdp.handlers

import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ShippingReturn
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

class ShippingReturnsLoader(
    private val viewModel: ProductDetailsViewModel,
    private val product: Product
) {
    /**
     * execute() blocks the calling thread, so this is run through ShippingReturnsDispatcher on IO,
     * and postValue lets it publish from there.
     */
    fun load() {
        try {
            viewModel.shippingReturns.postValue(ApiResource.loading())
            // Only a product type of exactly "preloved-consignment" selects the consignment block;
            // every other type, including null, gets the standard one.
            val tag =
                if (product.productType == "preloved-consignment") "mobileapp_prelove_shipping_returns_consignment" else "mobileapp_prelove_shipping_returns"
            val response = viewModel.productRepository.fetchCmsBlock(tag).execute()
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                viewModel.shippingReturns.postValue(ApiResource.success(200, response.body() as BaseModel<ShippingReturn>?))
            } else {
                viewModel.shippingReturns.postValue(ApiResource.badRequest())
            }
        } catch (ignore: Throwable) {
            // Failures are discarded
        }
    }
}
