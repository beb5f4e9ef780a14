package com.garnelia.levelshoes.data.models

import id.SerialField
import id.SerialName

/**
 * All three fields are nullable and mutable, so check before use.
 */
data class Countries (
    @SerialField @SerialName("code"    ) var code   : String?,
    @SerialField @SerialName("name_en" ) var name_en : String?,
    @SerialField @SerialName("name_ar" ) var name_ar : String?
)
