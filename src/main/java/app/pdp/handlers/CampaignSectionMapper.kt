/*
 * Turns one campaign into a CampaignUiState. It fetches recommended products for the campaign's
 * skus through the view model's repository, then pairs each returned product with the campaign
 * entry of the same sku, carrying that entry's second value along.
 */
package app.pdp.handlers

import app.binding2.CampaignUiState
import app.binding2.RecommendedProductUiState
import com.garnelia.levelshoes.data.models.dynamicyield.DyCampaign
import com.garnelia.levelshoes.data.models.dynamicyield.RecommendedProduct
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel

class CampaignSectionMapper(
    private val viewModel: ProductDetailsViewModel,
    private val campaign: DyCampaign
) {
    suspend fun map(): CampaignUiState {
        // Each product pair holds a sku first; duplicate skus are passed as they stand.
        val skus = ArrayList<String>(campaign.products.map { it.first })
        @Suppress("UNCHECKED_CAST")
        val result = viewModel.productRepository.fetchRecommendedProducts(skus, campaign.productCount)
            as Map<String, RecommendedProduct>
        val list = ArrayList<RecommendedProductUiState>()
        // Items follow the key order of the returned map, not the campaign's order, and keys
        // matching no campaign sku are dropped; with duplicate skus the first pair wins.
        for (key in result.keys) {
            campaign.products.firstOrNull { key == it.first }?.let {
                list.add(
                    RecommendedProductUiState(
                        it.first, result[key]?.vpn, result[key]?.id, result[key]?.name,
                        result[key]?.brandName, result[key]?.image, result[key]?.originalPrice ?: "",
                        result[key]?.salePrice, it.second, result[key]?.analytics
                    )
                )
            }
        }
        // A null original price has already become "" above.
        return CampaignUiState(
            campaign.name, campaign.variationId, campaign.decisionId, list,
            campaign.enableSeeAll
        )
    }
}
