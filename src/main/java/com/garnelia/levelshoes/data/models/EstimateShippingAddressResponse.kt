package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * All eleven properties are nullable with no defaults, so building one by hand needs every
 * argument. Data-class equality and copy cover all of them, including extensionAttributes.
 */
data class EstimateShippingAddressResponse(
    @field:a_2
    @field:c_2("amount")
    var amount: Int?,

    @field:a_2
    @field:c_2("available")
    var available: String?,

    @field:a_2
    @field:c_2("base_amount")
    var baseAmount: Int?,

    @field:a_2
    @field:c_2("carrier_code")
    var carrierCode: String?,

    @field:a_2
    @field:c_2("carrier_title")
    var carrierTitle: String?,

    @field:a_2
    @field:c_2("error_message")
    var errorMessage: String?,

    @field:a_2
    @field:c_2("method_code")
    var methodCode: String?,

    @field:a_2
    @field:c_2("method_title")
    var methodTitle: String?,

    @field:a_2
    @field:c_2("price_excl_tax")
    var priceExclTax: Int?,

    @field:a_2
    @field:c_2("price_incl_tax")
    var priceInclTax: Int?,

    @field:a_2
    @field:c_2("extension_attributes")
    var extensionAttributes: ShippingExtensionAttributes?
)
