package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One question of a FAQ block and its answer.
 */
data class FaqTitles(
    @SerializedName("title")
    @Expose
    var title: String?,
    @SerializedName("description")
    @Expose
    var description: String?
)
