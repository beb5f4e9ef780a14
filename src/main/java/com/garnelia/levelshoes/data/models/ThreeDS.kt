/*
 * Gson fills these read-only fields from the keys downgraded and enrolled, where enrolled is kept
 * as a String, not a Boolean.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ThreeDS(
    @SerializedName("downgraded")
    @Expose
    val downgraded: Boolean,
    @SerializedName("enrolled")
    @Expose
    val enrolled: String
)
