/*
 * Models one entry of the packagingOptions list that PackagingExtensionAttributes carries, as Gson
 * reads it from JSON.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * enable and price are kept as raw strings, so callers must parse them before using them as flags
 * or amounts.
 */
data class PackagingOptions(
    @SerializedName("enable")
    @Expose
    var enable: String,
    @SerializedName("identifier")
    @Expose
    var identifier: String,
    @SerializedName("title")
    @Expose
    var title: String,
    @SerializedName("description")
    @Expose
    var description: String,
    @SerializedName("image")
    @Expose
    var image: String,
    @SerializedName("price")
    @Expose
    var price: String
)
