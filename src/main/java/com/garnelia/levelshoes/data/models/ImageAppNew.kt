package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * xSmall maps to key "x-small", which is not a valid Kotlin identifier.
 */
data class ImageAppNew(
    @SerializedName("preview")
    @Expose
    var preview: Preview?,

    @SerializedName("x-small")
    @Expose
    var xSmall: Preview?,

)
