/*
 * Groups two string codes, a quantity and an optional image that stays reassignable.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.common.Image

data class Product(
    val sku: String,
    val vpn: String,
    val quantity: Int,
    var image: Image?
)
