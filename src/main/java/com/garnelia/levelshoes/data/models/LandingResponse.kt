/*
 * Content, title and version number; version_no maps to versionNo, and no field carries Expose.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.SerializedName

data class LandingResponse(

    val content: String,

    @SerializedName("version_no")
    val versionNo: String,

    val title: String
)
