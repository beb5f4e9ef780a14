package com.garnelia.levelshoes.data.models

import java.util.ArrayList

import yb.a_2
import yb.c_2

/**
 * methods is a mutable ArrayList of shipping options; either property may be null.
 */
data class Methods(
    @field:a_2
    @field:c_2("methods")
    var methods: ArrayList<EstimateShippingAddressResponse>?,

    @field:a_2
    @field:c_2("delivery_information")
    var deliveryInformation: String?
)
