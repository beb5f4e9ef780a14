/*
 * Groups the shipping options from the "methods" array with the delivery_information text; either
 * one is null when its key is absent.
 */
package com.garnelia.levelshoes.data.models

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Methods(
    @field:Expose
    @field:SerializedName("methods")
    var methods: ArrayList<EstimateShippingAddressResponse>?,

    @field:Expose
    @field:SerializedName("delivery_information")
    var deliveryInformation: String?
)
