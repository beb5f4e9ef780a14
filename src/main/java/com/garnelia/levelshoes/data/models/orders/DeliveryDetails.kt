/*
 * Holds the city, name and street of a delivery address, and each of them may be null.
 */
package com.garnelia.levelshoes.data.models.orders

data class DeliveryDetails(
    val city: String?,
    val name: String?,
    val street: String?
)
