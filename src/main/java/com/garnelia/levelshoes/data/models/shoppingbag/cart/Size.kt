package com.garnelia.levelshoes.data.models.shoppingbag.cart

import id.c_2

/**
 * Holds both id and sizeId, and the annotation on sizeId gives "sizeID", differing only in case.
 */
data class Size(
    val id: Int,
    val label: String,
    @c_2("sizeID")
    val sizeId: Int,
    val sku: String
)
