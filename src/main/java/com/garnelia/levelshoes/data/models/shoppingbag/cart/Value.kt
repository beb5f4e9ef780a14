package com.garnelia.levelshoes.data.models.shoppingbag.cart

/**
 * One applied promo code or gift card code.
 */
data class Value(
    val code: String
)
