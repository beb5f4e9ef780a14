/*
 * Describes one search category as Gson reads it from JSON. children holds more of the same type,
 * so categories nest as a tree of any depth.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * styling has no annotations, so Gson matches it by its own field name.
 */
data class SearchCategories(


    @SerializedName("id")
    @Expose
    var id: Int?,

    @SerializedName("isHighlighted")
    @Expose
    var isHighlighted: Boolean?,

    @SerializedName("action")
    @Expose
    var action: NHPCategoryAction?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("children")
    @Expose
    var children: java.util.ArrayList<SearchCategories>?,
    val styling: Styling?


) : Serializable
