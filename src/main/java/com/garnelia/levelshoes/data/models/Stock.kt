/*
 * Gson-mapped stock record; isInStock is typed Any? so it accepts whatever JSON value the field
 * holds.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("is_in_stock") @Expose var isInStock: Any?,
    @SerializedName("min_qty") @Expose var minQty: Int?,
    @SerializedName("qty") @Expose var qty: Int?
)
