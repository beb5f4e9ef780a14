/*
 * Pairs a nullable title with a nullable description, both read through Gson @SerializedName keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FaqDetails(
    @SerializedName("title")
    @Expose
    var title: String?,
    @SerializedName("description")
    @Expose
    var description: String?
)
