/*
 * Groups designer lists by gender under the women, kids and men keys, and Gson leaves a list null
 * when its key is missing.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AtoZResponse(
        @Expose @SerializedName("women") var women: ArrayList<GenderBasedDesigner>?,
        @Expose @SerializedName("kids") var kids: ArrayList<GenderBasedDesigner>?,
        @Expose @SerializedName("men") var men: ArrayList<GenderBasedDesigner>?
)
