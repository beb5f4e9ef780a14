/*
 * Maps a delivery address from JSON: Gson reads each snake_case key named in the annotations into
 * its matching field, and every field is nullable, so a missing key gives null.
 */
package com.garnelia.levelshoes.data.models.orders

import com.google.gson.annotations.SerializedName

data class DeliveryOrderDetails(
    @SerializedName("address_city")
    val addressCity: String?,
    @SerializedName("address_country")
    val addressCountry: String?,
    @SerializedName("delivery_name")
    val deliveryName: String?,
    @SerializedName("address_nr_add")
    val addressNrAdd: String?,
    @SerializedName("address_street")
    val addressStreet: String?
)
