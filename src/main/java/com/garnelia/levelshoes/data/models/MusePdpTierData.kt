/*
 * Holds four tier entries that Gson reads from the JSON keys "T1" to "T4", each a TierWiseData.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class MusePdpTierData(
    @SerializedName("T1")
    val t1 : TierWiseData,
    @SerializedName("T2")
    val t2 : TierWiseData,
    @SerializedName("T3")
    val t3 : TierWiseData,
    @SerializedName("T4")
    val t4 : TierWiseData
)
