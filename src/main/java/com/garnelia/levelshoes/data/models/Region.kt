/*
 * Maps one region record from snake_case JSON keys to Kotlin properties, reading region_id as a
 * nullable Long.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Region (
        @SerializedName("region_code") @Expose var regionCode: String?,
        @SerializedName("region") @Expose var region: String?,
        @SerializedName("region_id") @Expose var regionID: Long?
)
