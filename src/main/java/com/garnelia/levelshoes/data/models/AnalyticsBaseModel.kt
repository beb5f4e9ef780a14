/*
 * Carries the promotion fields of one analytics event, and any of the five may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys for the two IDs differ in case from the property names, so SerializedName maps
 * locationID and promotionID.
 */
data class AnalyticsBaseModel(@Expose @SerializedName("creativeName") val creativeName: String?,
                              @Expose @SerializedName("locationID") val locationId: String?,
                              @Expose @SerializedName("promotionName") val promotionName: String?,
                              @Expose @SerializedName("promotionID") val promotionId: String?,
                              @Expose @SerializedName("creativeSlot") val creativeSlot: String?)
