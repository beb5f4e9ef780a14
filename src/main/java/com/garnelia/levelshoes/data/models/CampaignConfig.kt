package com.garnelia.levelshoes.data.models

/**
 * Configuration for a single campaign: its id, the selector used to fetch its products,
 * and how many products to show.
 */
data class CampaignConfig(
    val id: String,
    val selector: String,
    val productCount: Int
)
