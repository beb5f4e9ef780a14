/*
 * Groups a billing CheckOutAddress, a CheckoutPhone, an id and a type string, so Gson parses the
 * billing_address and phone keys as nested objects.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckOutSource(

    @Expose
    @SerializedName("billing_address")
    val billingAddress: CheckOutAddress,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("phone")
    val phone: CheckoutPhone,
    @Expose
    @SerializedName("type")
    val type: String

)
