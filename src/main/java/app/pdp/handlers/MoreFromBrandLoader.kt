package app.pdp.handlers

import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import app.binding2.CampaignUiState
import app.binding2.RecommendedProductUiState

class MoreFromBrandLoader(private val viewModel: ProductDetailsViewModel) {
    suspend fun load() {
        // With no product or SKU loaded, nothing is fetched and no section is posted.
        val response = viewModel.product?.sku?.let { viewModel.productRepository.fetchMoreFromBrand(it) }
        var products: ArrayList<RecommendedProductUiState>? = null
        if (response != null) {
            products = response.products?.map { product ->
                RecommendedProductUiState(product.vpn, product.vpn, "${product.id}", product.name,
                    product.brandName, product.image, product.originalPrice, product.salePrice,
                    null, product.analytics)
            } as ArrayList<RecommendedProductUiState>?
        }
        // A missing or empty list posts nothing, so sizeLiveData keeps whatever value it already
        // held.
        if (products != null && products.isNotEmpty()) {
            val uiState = CampaignUiState("More From Brand", null, null, products, true)
            viewModel.sizeLiveData.postValue(listOf(uiState))
        }
    }
}
