/*
 * Maps a six-key snake_case JSON address object onto camelCase properties through Gson's
 * SerializedName annotations.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so an instance can be edited after parsing.
 */
data class CheckOutAddress(

    @Expose
    @SerializedName("address_line1")
    var addressLine1: String,
    @Expose
    @SerializedName("address_line2")
    var addressLine2: String,
    @Expose
    @SerializedName("city")
    var city: String,
    @Expose
    @SerializedName("state")
    var state: String,
    @Expose
    @SerializedName("zip")
    var zip: String,
    @Expose
    @SerializedName("country")
    var country: String

)
