package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Price for the signed-in customer's group; when present it replaces the product's own final price
 * and discount percent.
 */
data class GroupPrice(
    @SerializedName("final_price")
    @Expose
    var finalPrice: Double?,
    @SerializedName("percent")
    @Expose
    var percent: Double?
)
