/*
 * Holds one recommendation campaign: its title, tracking ids, products and see-all flag.
 */
package app.binding2

data class CampaignUiState(
    val name: String,
    val variationId: Int?,
    val decisionId: String?,
    val products: List<RecommendedProductUiState>,
    val enableSeeAll: Boolean,
)
