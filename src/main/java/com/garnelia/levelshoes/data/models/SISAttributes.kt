/*
 * Holds bold and underlined ranges for a text, read from JSON by Gson.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The elements are typed Any, so Gson gives them its default types, such as Double for numbers.
 */
data class SISAttributes(
        @SerializedName("boldRanges")
        @Expose
        var boldRanges: ArrayList<Any>?,
        @SerializedName("underlinedRanges")
        @Expose
        var underlinedRanges: ArrayList<Any>?
)
