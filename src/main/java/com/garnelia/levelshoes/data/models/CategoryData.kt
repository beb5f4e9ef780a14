/*
 * Describes one category entry read from JSON: its status, image URL and type, each a non-null
 * String.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryData(
    @Expose
    @SerializedName(value = "status")
    var status: String,
    @Expose
    @SerializedName(value = "image_url")
    var imageUrl: String,
    @Expose
    @SerializedName(value = "type")
    var type: String
)
