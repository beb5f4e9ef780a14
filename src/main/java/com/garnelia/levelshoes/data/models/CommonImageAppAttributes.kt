/*
 * Holds an image's width, height and url as read by Gson from JSON; any key missing from the input
 * leaves that property null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonImageAppAttributes(

        @field:Expose
        @field:SerializedName("width")
        var width: Int?,

        @field:Expose
        @field:SerializedName("height")
        var height: Int?,

        @field:Expose
        @field:SerializedName("url")
        var url: String?
)
