package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The static cities CMS block: content is the comma-separated list of city names.
 */
data class CitiesResponse(
    @SerializedName("content")
    @Expose
    var content: String?
)
