/*
 * Describes one cart line with its amount, unit price, quantity, line discount and tax.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class MuseItems(
    val museAmount: Double,
    val museUnitPrice: Double,
    val name: String,
    val quantity: Int,
    val sku: String,
    val vpn: String,
    val museLineDiscount: Double,
    val museLineTax: Double
)
