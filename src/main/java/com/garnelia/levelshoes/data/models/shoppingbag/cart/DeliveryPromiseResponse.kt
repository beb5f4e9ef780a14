/*
 * Holds the selected region ID, stock information per string key, and the list of regions.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

data class DeliveryPromiseResponse(
    @field:SerializedName("selectedRegionID")
    val selectedRegionId: String,
    val items: Map<String, StockInformation>,
    val regions: List<Region>
)
