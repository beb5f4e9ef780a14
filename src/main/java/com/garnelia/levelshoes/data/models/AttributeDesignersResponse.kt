package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The options of one product attribute (colour, size, designer...), each an option id with its
 * label. The app keeps them in the attribute table to show labels for option ids.
 */
data class AttributeDesignersResponse(
    @Expose @SerializedName("options") var options: ArrayList<Option>
) {
    data class Option(
        @Expose @SerializedName("value") var value: Long,
        @Expose @SerializedName("label") var label: String?
    )
}
