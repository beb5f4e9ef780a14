package com.garnelia.levelshoes.data.models.orders

import id.c_2

/**
 * Mirrors DeliveryOrderDetails, except the name field is addressName rather than deliveryName.
 */
data class InvoiceOrderDetails(
    @c_2("address_city")
    val addressCity: String?,
    @c_2("address_country")
    val addressCountry: String?,
    @c_2("address_name")
    val addressName: String?,
    @c_2("address_nr_add")
    val addressNrAdd: String?,
    @c_2("address_street")
    val addressStreet: String?
)
