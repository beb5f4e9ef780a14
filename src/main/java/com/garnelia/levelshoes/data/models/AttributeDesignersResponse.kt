package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With the element type Any, Gson turns JSON objects into maps and JSON numbers into Double.
 */
data class AttributeDesignersResponse(
    @Expose @SerializedName("options") var options: ArrayList<Any>
)
