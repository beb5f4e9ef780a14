/*
 * Gson-mapped pair of nullable percent and title strings.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * percent is kept as a String, not a number.
 */
data class Rate(
    @SerializedName("percent")
    @Expose
    var percent: String?,
    @SerializedName("title")
    @Expose
    var title: String?
)
