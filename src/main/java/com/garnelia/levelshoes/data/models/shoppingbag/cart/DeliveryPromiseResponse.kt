package com.garnelia.levelshoes.data.models.shoppingbag.cart

import id.c_2

/**
 * c_2 keeps the "selectedRegionID" spelling; items maps string keys to StockInformation.
 */
data class DeliveryPromiseResponse(
    @field:c_2("selectedRegionID")
    val selectedRegionId: String,
    val items: Map<String, StockInformation>,
    val regions: List<Region>
)
