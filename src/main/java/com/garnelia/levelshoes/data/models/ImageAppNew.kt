/*
 * Two Preview objects read by Gson from JSON keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageAppNew(
    @SerializedName("preview")
    @Expose
    var preview: Preview?,

    @SerializedName("x-small")
    @Expose
    var xSmall: Preview?,

)
