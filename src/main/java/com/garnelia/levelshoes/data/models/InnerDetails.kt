/*
 * Gson model of a description, image and subject; each is read from the JSON key of the same name
 * and may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InnerDetails (
    @Expose
    @SerializedName("description")
    var description: String?,
    @Expose
    @SerializedName("image")
    var image: String?,
    @Expose
    @SerializedName("subject")
    var subject: String?
)
