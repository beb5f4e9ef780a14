/*
 * Models one content block from JSON via Gson, with nested Element entries.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * categoryId is the only non-nullable property, and sortOrder reads the snake-case sort_order key.
 */
data class ContentData(
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("url")
    @Expose
    var url: String?,
    @SerializedName("status")
    @Expose
    var status: Int?,

    @SerializedName("sort_order")
    @Expose
    var sortOrder: Int?,
    @SerializedName("elements")
    @Expose
    var elements: ArrayList<Element>?,
    @SerializedName("category_id")
    @Expose
    var categoryId: String

)
