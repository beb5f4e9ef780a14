/*
 * Describes a preview by width, height and URL, each nullable and bound by Gson to its own key.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Preview(
    @Expose
    @SerializedName("width")
    var width: Int?,
    @Expose
    @SerializedName("height")
    var height: Int?,
    @Expose
    @SerializedName("url")
    var url: String?
)
