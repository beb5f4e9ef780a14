/*
 * Pairs the cart items with their shipping details for one assignment, both nullable, so missing
 * JSON keys read as null.
 */
package com.garnelia.levelshoes.data.models

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingAssignments(
        @SerializedName("items")
        @Expose
        var items:  ArrayList<CartItem>?,

        @SerializedName("shipping")
        @Expose
        var shipping: Shipping?
)
