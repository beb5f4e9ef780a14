/*
 * Fetches recommendations similar to one wishlist product and publishes them as the UI state's
 * similar products. It shows a full-screen loader, queries the recommendation repository with the
 * product's analytics id and name, maps the returned SKUs to products, and sets the loader back to
 * none on success.
 */
package app.wishlist2

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse.ProductList.Product
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import kotlinx.coroutines.flow.update

suspend fun LoadSimilarProducts(
    viewModel: WishListViewModel,
    product: Product
) {
    // Without a configured carousel campaign the function returns at once and never shows the
    // loader.
    val campaign = viewModel.similarCarousel?.dyCampaignConfig ?: return
    viewModel.mutableUiState.update { it.copy(loaderState = LoadingMode.FULL_SCREEN) }
    val recommendations = viewModel.dynamicYieldRepository.fetchRecommendations(
        productIds = listOf(product.analytics.itemId),
        skuId = product.analytics.name,
        campaigns = listOf(campaign),
        pageType = "wishlist similar products"
    )
    // A null or empty result goes to clearState instead of publishing any products.
    if (recommendations == null) {
        viewModel.clearState()
        return
    }
    val skuList = recommendations.getSkuList()
    if (skuList.isEmpty()) {
        viewModel.clearState()
        return
    }
    val similarProducts = viewModel.getProductsFromVpns(skuList)
    viewModel.mutableUiState.update {
        it.copy(
            loaderState = LoadingMode.NONE,
            similarProducts = SimilarProducts(products = similarProducts)
        )
    }
}
