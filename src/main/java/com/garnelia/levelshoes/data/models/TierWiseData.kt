/*
 * Maps JSON earn_text to earnText, paired with an integer value.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class TierWiseData(
    @SerializedName("earn_text")
    val earnText: String,
    val value: Int
)
