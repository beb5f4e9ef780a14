/*
 * Campaign model holding a name, product string pairs, product count, variation and decision ids,
 * and a see-all flag.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class DyCampaign(
    val name:String,
    val products: List<Pair<String, String>>,
    val productCount: Int,
    val variationId: Int,
    val decisionId: String,
    val enableSeeAll: Boolean
)
