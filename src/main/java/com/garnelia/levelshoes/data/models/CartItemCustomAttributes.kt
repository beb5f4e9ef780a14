/*
 * Gson model for a cart's custom attributes, holding the list read from the "shipping_assignments"
 * JSON key.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CartItemCustomAttributes(
    @Expose
    @SerializedName("shipping_assignments")
    var shippingAssignments: ArrayList<ShippingAssignments>
)
