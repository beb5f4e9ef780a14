/*
 * Maps a JSON response with optional content and title strings onto a Gson model.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("content")
    @Expose
    var content: String?,
    @SerializedName("title")
    @Expose
    var title: String?


)
