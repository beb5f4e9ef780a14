/*
 * Wraps the "detail" JSON array as a nullable list of InnerDetails for Gson.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Details(
    @SerializedName("detail")
    @Expose
    var detail: ArrayList<InnerDetails>?,
)
