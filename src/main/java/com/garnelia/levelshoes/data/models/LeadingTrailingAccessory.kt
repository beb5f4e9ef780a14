/*
 * Optional action type and text for an accessory, read from the actionType and text JSON keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeadingTrailingAccessory (
    @Expose
    @SerializedName("actionType")
    var actionType: String?,
    @Expose
    @SerializedName("text")
    var text: String?
)
