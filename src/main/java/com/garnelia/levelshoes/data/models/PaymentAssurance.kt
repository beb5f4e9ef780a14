/*
 * Holds a payment assurance message and its icon URL, read by Gson from the message and icon_url
 * keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentAssurance(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("icon_url")
    var iconUrl: String?
)
