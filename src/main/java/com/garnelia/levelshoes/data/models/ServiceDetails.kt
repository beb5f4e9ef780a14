package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing description, image, subject or inner reads as null.
 */
data class ServiceDetails(

    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("image")
    @Expose
    var image: String?,

    @SerializedName("subject")
    @Expose
    var subject: String?,

    @SerializedName("inner")
    @Expose
    var inner: Details?
)
{
    /** True when the service can be booked online; the details screen then opens What's On. */
    @SerializedName("isOnline")
    @Expose
    var isOnline: Boolean? = null
}
