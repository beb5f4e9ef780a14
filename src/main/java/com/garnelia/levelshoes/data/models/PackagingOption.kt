/*
 * Models one packaging choice read by Gson, with label, OMS label and package code all nullable,
 * so absent keys stay null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackagingOption(
    @SerializedName("label")
    @Expose
    var label: String?,
    @SerializedName("label_oms")
    @Expose
    var label_oms: String?,
    @SerializedName("package_code")
    @Expose
    var package_code: String?
)
