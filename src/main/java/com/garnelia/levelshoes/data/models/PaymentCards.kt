/*
 * Describes one payment card as a type string plus an icon URL, filled by Gson from JSON.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentCards constructor(
    @Expose
    @SerializedName("icon_url")
    var iconUrl: String?,
    @Expose
    @SerializedName("type")
    var type: String?
)
