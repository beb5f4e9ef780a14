/*
 * Gson model of a sort choice as a name and value pair, both nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortOption(
    @Expose
    @SerializedName(value = "name")
    var name: String?,

    @Expose
    @SerializedName(value = "value")
    var value: String?
)
