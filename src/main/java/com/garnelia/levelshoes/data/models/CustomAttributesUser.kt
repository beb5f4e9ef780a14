/*
 * Maps one JSON attribute_code and value pair; either may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class CustomAttributesUser(
    @SerializedName("attribute_code")
    val attribute_code: String?,
    @SerializedName("value")
    val value: String?
)
