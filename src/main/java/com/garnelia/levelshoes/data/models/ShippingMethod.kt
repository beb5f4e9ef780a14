/*
 * Gson model of one shipping option, pairing carrier and method codes with titles, prices with and
 * without tax, availability and an error message.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingMethod(

    @Expose @SerializedName("carrier_code") var carrierCode: String?,

    @Expose @SerializedName("method_code") var methodCode: String?,

    @Expose @SerializedName("carrier_title") var carrierTitle: String?,

    @Expose @SerializedName("method_title") var methodTitle: String?,

    @Expose @SerializedName("amount") var amount: Double?,

    @Expose @SerializedName("base_amount") var baseAmount: Double?,

    @Expose @SerializedName("available") var available: Boolean?,

    @Expose @SerializedName("error_message") var errorMessage: String?,

    @Expose @SerializedName("price_excl_tax") var priceExclusiveTax: Double?,

    @Expose @SerializedName("price_incl_tax") var priceInclusiveTax: Double?,

    @Expose @SerializedName("extension_attributes") var extensionAttributes: ExtensionAttributes?

)
