/*
 * Gson data model for one country entry: a code plus English and Arabic names, all nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nested inside Country as its countries list.
 */
data class Countries (
    @Expose @SerializedName("code"    ) var code   : String?,
    @Expose @SerializedName("name_en" ) var name_en : String?,
    @Expose @SerializedName("name_ar" ) var name_ar : String?
)
