/*
 * Holds one stock record that Gson reads from the JSON keys ean, stock and source_country.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StockCheck(
    @SerializedName("ean")
   @Expose()
    var ean:String,
    @SerializedName("stock")
   @Expose()
    var stock:Int,
    @SerializedName("source_country")
   @Expose()
    var sourceCountry:String
)
