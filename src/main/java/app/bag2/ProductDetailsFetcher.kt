/*
 * Wraps one product-details lookup: fetch asks the view model's shopping bag repository for the
 * stored vpn's details and returns that Result as is.
 */
package app.bag2

import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import app.bag.getProductDetails

class ProductDetailsFetcher(
    private val viewModel: SharedSizeSelectorViewModel,
    private val vpn: String
) {

    suspend fun fetch(): Result<ProductDetailsResponse> =
        viewModel.shoppingBagRepository.getProductDetails(vpn)
}
