/*
 * Holds a payment option's icon and whether that option is currently available.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.garnelia.levelshoes.data.models.common.Image

data class PaymentMethod(
    val icon: Image,
    val available: Boolean
)
