/*
 * Gson model of a cart returned by the API. Each field is read from the JSON key named in its
 * SerializedName and is nullable, so a key that is absent leaves null. Every field carries
 * @Expose, so it is still mapped when Gson skips fields without that annotation.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CartItemResponse(
    @Expose
    @SerializedName("id")
    var id: Long?,
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean?,
    @Expose
    @SerializedName("items")
    var items: ArrayList<CartItem>?,
    @Expose
    @SerializedName("items_qty")
    var itemsQty: Int?,
    @Expose
    @SerializedName("customer")
    var customer: LogInUserResponse?,
    @Expose
    @SerializedName("currency")
    var currency: Currency?,
    @Expose
    @SerializedName("store_id")
    var storeId: Int?,
    @Expose
    @SerializedName("custom_attributes")
    var customAttributes: CartItemCustomAttributes?
)
