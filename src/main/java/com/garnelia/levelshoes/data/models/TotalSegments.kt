/*
 * Holds order totals read from snake_case JSON keys, and every amount is a nullable Double, so an
 * absent key leaves null rather than zero.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TotalSegments(
    @SerializedName("grand_total")
   @Expose()
    var grandTotal:Double?,
    @SerializedName("base_grand_total")
   @Expose()
    var baseGrandTotal:Double?,
    @SerializedName("subtotal")
   @Expose()
    var subtotal:Double?
)
