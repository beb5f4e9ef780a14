/*
 * Holds a title and identifier pair read by Gson; both stay null when the JSON omits them.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeedHelpData(
    @field:Expose
    @field:SerializedName("title")
    var title: String?,
    @field:Expose
    @field:SerializedName("identifier")
    var identifier: String?
)
