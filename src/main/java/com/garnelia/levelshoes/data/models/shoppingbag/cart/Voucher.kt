/*
 * Holds a maxCount number alongside a list of Value entries.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Voucher(
    val maxCount: Int,
    val values: List<Value>
)
