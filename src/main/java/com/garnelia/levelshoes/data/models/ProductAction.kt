/*
 * Gson maps an action JSON object onto six optional strings, each matched by the key in its
 * @SerializedName.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No field is required for any type value; every one may be null, so callers test each before use.
 */
data class ProductAction (
    @SerializedName("type")
    @Expose()
    var type: String?,
    @SerializedName("vpn")
    @Expose()
    var vpn: String?,
    @SerializedName("url")
    @Expose()
    var url: String?,
    @SerializedName("gender")
    @Expose()
    var gender: String?,
    @SerializedName("searchTerm")
    @Expose()
    var searchTerm: String?,
    @SerializedName("genderType")
    @Expose()
    var genderType: String?,
)
