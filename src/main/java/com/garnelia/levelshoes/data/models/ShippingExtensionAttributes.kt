/*
 * Gson model for extra shipping details, each property bound to a snake_case JSON key by
 * @SerializedName.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys stay null; shipment_disabled arrives as an Int flag.
 */
data class ShippingExtensionAttributes(

    @Expose
    @SerializedName("shipping_note") var shippingNote: String?,

    @Expose
    @SerializedName("shipment_disabled") var disabled: Int?,

    @Expose
    @SerializedName("shipping_title") var shippingTitle: String?,

    @Expose
    @SerializedName("shipment_disabled_msg") var shipmentDisabledMsg: String?,

    @Expose
    @SerializedName("time_slots") var timeSlots: ArrayList<String>?,

    @Expose
    @SerializedName("shipping_identifier") var shippingIdentifier: String?

)
