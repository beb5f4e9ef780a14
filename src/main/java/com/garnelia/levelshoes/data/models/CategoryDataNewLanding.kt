package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Category a landing content action opens: its title, its path for the product list and, for a
 * sub-category, the parent category's id.
 */
data class CategoryDataNewLanding(
    @SerializedName("category_title")
    @Expose
    val category_title: String?,
    @SerializedName("category_path")
    @Expose
    val category_path: String?,
    @SerializedName("parent_id")
    @Expose
    val parent_id: String?
)
