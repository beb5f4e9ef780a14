/*
 * Carries the Dynamic Yield API key and base URL, the URL read from the baseURL field.
 */
package com.garnelia.levelshoes.data.models.config

import com.google.gson.annotations.SerializedName

data class DynamicYield(
    val apiKey: String,
    @SerializedName("baseURL")
    val baseUrl: String
)
