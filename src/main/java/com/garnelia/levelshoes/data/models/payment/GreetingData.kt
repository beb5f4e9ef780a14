/*
 * Holds greeting text and an order number, and any of the three may be null.
 */
package com.garnelia.levelshoes.data.models.payment

data class GreetingData(
    val title: String?,
    val description: String?,
    val orderNumber: String?
)
