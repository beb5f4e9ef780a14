/*
 * Request body fields for adding a quantity of one sized product to the bag.
 */
package com.garnelia.levelshoes.data.models.wishlist

data class AddToBagRequest(
    val isGuest: Boolean,
    val recalculateTotals: Boolean,
    val sizeID: Int,
    val vpn: String,
    val sku: String,
    val quantity:Int
)
