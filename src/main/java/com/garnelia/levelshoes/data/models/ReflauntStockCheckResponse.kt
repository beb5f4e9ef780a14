/*
 * Wraps the list of ReflauntStockCheck entries read from the JSON key "data"; the list itself may
 * be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReflauntStockCheckResponse (
        @SerializedName("data") @Expose var data: ArrayList<ReflauntStockCheck>?
)
