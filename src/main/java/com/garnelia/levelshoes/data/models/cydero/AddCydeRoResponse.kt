/*
 * Gson name annotations map the snake_case JSON reply onto a cart item count and a single cart
 * item whose extension attributes carry a quote id.
 */
package com.garnelia.levelshoes.data.models.cydero

import com.google.gson.annotations.SerializedName

class AddCydeRoResponse(
    @SerializedName("cart_item_count")
    val cartItemCount: Int,
    @SerializedName("cart_items")
    val cartItems: CartItem

) {
    data class CartItem(
        @SerializedName("extension_attributes")
        val extensionAttributes: ExtensionAttributes
    ){
        data class ExtensionAttributes(
            @SerializedName("quote_id")
            val quoteId: String
        )
    }
}
