/*
 * Pairs an item id with its integer quantity in a Reflaunt stock-check reply; either may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReflauntStockCheck (
        @SerializedName("id") @Expose var id: String?,
        @SerializedName("quantity") @Expose var quantity: Int?
)
