/*
 * Builds the product page's recommendation campaigns. It asks the Dynamic Yield repository for
 * choices for this product, turns each choice that has a variation into a DyCampaign configured
 * from the matching CampaignConfig, and hands the list to CampaignProductsLoader. When the
 * repository returns null it falls back to MoreFromBrandLoader. Both follow-up loads are launched
 * in the view model's scope, so load() returns without waiting for them.
 */
package app.pdp.handlers

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.CampaignConfig
import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.dynamicyield.DyCampaign
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendationsLoader(
    private val viewModel: ProductDetailsViewModel,
    private val analytics: ProductAnalytics,
    private val campaigns: List<CampaignConfig>
) {
    suspend fun load() {
        val recommendations = viewModel.dynamicYieldRepository.fetchRecommendations(
            listOf(analytics.item_id), analytics.name, campaigns, "product details"
        )
        if (recommendations != null) {
            val dyCampaigns = ArrayList<DyCampaign>()
            for (choice in recommendations.choices) {
                // Configs are matched by selector against the choice name. With no match the
                // campaign shows 10 products and "see all" stays off.
                val config = campaigns.firstOrNull { it.selector == choice.name }
                val productCount = config?.productCount ?: 10
                // "See all" is enabled only for the config whose id is "moreFromBrandsProducts".
                val enableSeeAll = config?.id == "moreFromBrandsProducts"
                val variation = choice.variations?.firstOrNull()
                // Choices without any variation are dropped; only the first variation is used.
                if (variation != null) {
                    dyCampaigns.add(
                        DyCampaign(
                            variation.payload?.data?.custom?.title ?: "",
                            variation.payload?.data?.slots?.map { Pair(it.sku, it.slotId) }
                                ?: emptyList(),
                            productCount,
                            variation.id,
                            choice.decisionId,
                            enableSeeAll
                        )
                    )
                }
            }
            // An empty campaign list is still handed on; only a null response switches to the
            // brand fallback.
            viewModel.viewModelScope.launch(Dispatchers.IO) { CampaignProductsLoader(dyCampaigns, viewModel).load() }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) { MoreFromBrandLoader(viewModel).load() }
        }
    }
}
