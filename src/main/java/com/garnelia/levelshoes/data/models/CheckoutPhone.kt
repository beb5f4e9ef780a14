/*
 * Holds the phone object nested in the token response, as separate country code and number
 * strings.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckoutPhone(
    @Expose
    @SerializedName("country_code")var countryCode:String,
    @Expose
    @SerializedName("number")var number:String
)
