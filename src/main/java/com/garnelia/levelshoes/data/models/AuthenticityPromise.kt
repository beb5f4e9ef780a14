/*
 * The promise's content and text, each mapped from the JSON key of the same name.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class AuthenticityPromise(
    @SerializedName("content") val content: String,
    @SerializedName("text") val text: String
)
