/*
 * Holds a shipping method and address, both nullable; method is Any?, so Gson picks its runtime
 * type from the JSON shape.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("method")
    @Expose
    var method: Any?,
    @SerializedName("address")
    @Expose
    var address: Address?


)
