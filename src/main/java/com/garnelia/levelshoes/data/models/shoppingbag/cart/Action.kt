package com.garnelia.levelshoes.data.models.shoppingbag.cart

import com.google.gson.annotations.SerializedName

/**
 * JSON names the field categoryID, so SerializedName maps it onto categoryId.
 */
data class Action(
    @SerializedName("categoryID")
    val categoryId: Int,
    val sortType: String,
    val title: String,
    val type: String
)
