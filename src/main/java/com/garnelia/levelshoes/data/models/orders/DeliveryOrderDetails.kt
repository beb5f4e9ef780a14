package com.garnelia.levelshoes.data.models.orders

import id.c_2

/**
 * Adds country and addressNrAdd to the delivery address. Every field may be null.
 */
data class DeliveryOrderDetails(
    @c_2("address_city")
    val addressCity: String?,
    @c_2("address_country")
    val addressCountry: String?,
    @c_2("delivery_name")
    val deliveryName: String?,
    @c_2("address_nr_add")
    val addressNrAdd: String?,
    @c_2("address_street")
    val addressStreet: String?
)
