/*
 * Gson model for a swatch summary; lowestPrice and numberOfAdditionalVariants are kept as strings,
 * so callers must parse them before doing arithmetic.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Swatch(
    @SerializedName("lowestPrice") @Expose var lowestPrice: String,
    @SerializedName("numberOfAdditionalVariants") @Expose var numberOfAdditionalVariants: String
)
