package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Both values are strings, so parse them before doing any arithmetic.
 */
data class Swatch(
    @SerializedName("lowestPrice") @Expose var lowestPrice: String,
    @SerializedName("numberOfAdditionalVariants") @Expose var numberOfAdditionalVariants: String
)
