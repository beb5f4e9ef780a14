/*
 * Pairs a text string with its style ranges, both read from JSON by Gson and either possibly null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SISTextContent(
        @SerializedName("attributes")
        @Expose
        var attributes: SISAttributes?,
        @SerializedName("text")
        @Expose
        var text: String?
)
