/*
 * Loads the brand's other products as a single fallback recommendation row and posts it to the
 * view model's recommendations.
 */
package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import app.binding2.CampaignUiState
import app.binding2.RecommendedProductUiState

class MoreFromBrandLoader(private val viewModel: ProductDetailsViewModel) {
    suspend fun load() {
        // A product or sku that is null makes no request and leaves response null.
        val response = viewModel.product?.sku?.let { viewModel.productRepository.fetchMoreFromBrand(it) }
        var products: ArrayList<RecommendedProductUiState>? = null
        if (response != null) {
            // The vpn fills both of the first two fields, and the numeric id is turned into text.
            products = response.products.mapTo(ArrayList()) { product ->
                RecommendedProductUiState(product.vpn, product.vpn, "${product.id}", product.name,
                    product.brandName, product.image, product.originalPrice, product.salePrice,
                    null, product.analytics)
            }
        }
        // A missing or empty list posts nothing, so the recommendations keep whatever value they
        // already held.
        if (products != null && products.isNotEmpty()) {
            // The row has a fixed title, no variation or decision ids, and "see all" switched on.
            val uiState = CampaignUiState("More From Brand", null, null, products, true)
            viewModel.recommendations.postValue(listOf(uiState))
        }
    }
}
