/*
 * Carries the title, value and image strings for one entry, each mapped from the JSON key of the
 * same name and null if that key is missing.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeedHelpServiceDetails(

    @field:Expose
    @field:SerializedName("title")
    var title: String?,

    @field:Expose
    @field:SerializedName("value")
    var value: String?,

    @field:Expose
    @field:SerializedName("image")
    var image: String?
)
