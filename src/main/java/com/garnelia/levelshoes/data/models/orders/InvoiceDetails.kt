/*
 * Holds the city, name and street of an invoice address, and each of them may be null.
 */
package com.garnelia.levelshoes.data.models.orders

data class InvoiceDetails(
    val city: String?,
    val name: String?,
    val street: String?
)
