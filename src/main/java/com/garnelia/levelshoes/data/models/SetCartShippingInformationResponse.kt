/*
 * Models the reply after a cart's shipping information is set, as Gson reads it.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.JsonArray

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * paymentMethods stays an untyped JsonArray, while extension_attributes maps to
 * PackagingExtensionAttributes.
 */
data class SetCartShippingInformationResponse(
    @SerializedName("payment_methods")
    @Expose
    var paymentMethods: JsonArray,
    @SerializedName("extension_attributes")
    @Expose
    var extension_attributes: PackagingExtensionAttributes
)
