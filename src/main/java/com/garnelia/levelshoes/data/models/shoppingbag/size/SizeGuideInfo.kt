/*
 * Holds an optional address read from the JSON key "apiURL" into apiUrl.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

import com.google.gson.annotations.SerializedName

data class SizeGuideInfo(
    @SerializedName("apiURL")
    val apiUrl: String?
)
