package com.garnelia.levelshoes.data.models.shoppingbag.cart

import json.JsonKey

/**
 * JSON names the field categoryID, so JsonKey maps it onto categoryId.
 */
data class Action(
    @field:JsonKey("categoryID")
    val categoryId: Int,
    val sortType: String,
    val title: String,
    val type: String
)
