package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import hd.t_2

/**
 * Holds one t_2 per JSON key, ae_en and ar. A missing key leaves its field null.
 */
data class Products(
    @SerializedName("ae_en")
    @Expose
    var ae_en: t_2?,

    @SerializedName("ar")
    @Expose
    var ar: t_2?
)
