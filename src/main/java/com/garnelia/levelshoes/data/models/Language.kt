/*
 * A language name and its code; the code is read from the JSON key langcode into lancode.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Language (
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("langcode")
    var lancode: String
)
