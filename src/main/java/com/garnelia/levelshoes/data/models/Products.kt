package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Holds one JsonObject per JSON key, ae_en and ar. A missing key leaves its field null.
 */
data class Products(
    @SerializedName("ae_en")
    @Expose
    var ae_en: JsonObject?,

    @SerializedName("ar")
    @Expose
    var ar: JsonObject?
)
