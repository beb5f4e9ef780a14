/*
 * Holds one header as Gson reads it from JSON: each property is bound to the JSON key in its
 * @SerializedName, and a missing key leaves it null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so callers must null-check each one before use.
 */
data class Header(
    @SerializedName("title")
    @Expose
    var title: Contents?,
    @SerializedName("titleAlignment")
    @Expose
    var titleAlignment: String?,
    @SerializedName("titleOffset")
    @Expose
    var titleOffset: Int?,
    @SerializedName("trailingActionOffset")
    @Expose
    var trailingActionOffset: Int?,
    @SerializedName("trailingAction")
    @Expose
    var trailingAction: CallToActionHome?,
)
