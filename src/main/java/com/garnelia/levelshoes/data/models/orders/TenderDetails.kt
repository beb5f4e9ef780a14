/*
 * Maps the tender_type and tender_value JSON keys to nullable strings, so the tender value is kept
 * as text rather than a number.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class TenderDetails(
    @SerializedName("tender_type")
    val tenderType: String?,
    @SerializedName("tender_value")
    val tenderValue: String?
)
