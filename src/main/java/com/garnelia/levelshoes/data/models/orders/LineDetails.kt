/*
 * Holds a short item summary (image, name, type) read from JSON by Gson.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * imageUrl is read only from the key imag_url.
 */
data class LineDetails(

        @SerializedName("imag_url") val imageUrl: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?
)
