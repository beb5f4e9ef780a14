/*
 * Holds one shipping option as Gson maps it from JSON, with each property bound to its snake_case
 * key by @SerializedName; Methods keeps a list of these options.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EstimateShippingAddressResponse(
    @field:Expose
    @field:SerializedName("amount")
    var amount: Int?,

    @field:Expose
    @field:SerializedName("available")
    var available: String?,

    @field:Expose
    @field:SerializedName("base_amount")
    var baseAmount: Int?,

    @field:Expose
    @field:SerializedName("carrier_code")
    var carrierCode: String?,

    @field:Expose
    @field:SerializedName("carrier_title")
    var carrierTitle: String?,

    @field:Expose
    @field:SerializedName("error_message")
    var errorMessage: String?,

    @field:Expose
    @field:SerializedName("method_code")
    var methodCode: String?,

    @field:Expose
    @field:SerializedName("method_title")
    var methodTitle: String?,

    @field:Expose
    @field:SerializedName("price_excl_tax")
    var priceExclTax: Int?,

    @field:Expose
    @field:SerializedName("price_incl_tax")
    var priceInclTax: Int?,

    @field:Expose
    @field:SerializedName("extension_attributes")
    var extensionAttributes: ShippingExtensionAttributes?
)
