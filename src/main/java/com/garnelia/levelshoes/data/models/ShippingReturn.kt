/*
 * Holds shipping-and-returns copy read from the content and text keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class ShippingReturn(@SerializedName("content") val content: String, @SerializedName("text") val text: String)
