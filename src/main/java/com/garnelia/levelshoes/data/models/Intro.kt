/*
 * Gson model of an intro payload with six non-null String fields.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the hyphenated JSON keys foreground-color and logo-url, which cannot be
 * Kotlin names, to camel-case properties.
 */
data class Intro(
    @Expose
    @SerializedName("updated")
    var updated:String,
    @Expose
    @SerializedName("status")
    var status:String,
    @Expose
    @SerializedName("type")
    var type: String,
    @Expose
    @SerializedName("url")
    var url:String,
    @Expose
    @SerializedName("foreground-color")
    var foregroundColor:String,
    @Expose
    @SerializedName("logo-url")
    var logoUrl:String
)
