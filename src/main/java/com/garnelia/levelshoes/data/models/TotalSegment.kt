/*
 * Gson model of one totals line: an optional code, title and numeric value, plus optional nested
 * ExtensionAttributes read from extension_attributes.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TotalSegment(
    @SerializedName("code") @Expose var code: String?,
    @SerializedName("title") @Expose var title: String?,
    @SerializedName("value") @Expose var value: Double?,
    @SerializedName("extension_attributes")@Expose var extensionAttributes: ExtensionAttributes?
)
