package com.garnelia.levelshoes.data.models.deleteaccount

import com.google.gson.annotations.SerializedName

/**
 * content is the CMS block body: a JSON string that the screen parses itself.
 */
data class Source(
    @SerializedName("content")
    val content: String
)
