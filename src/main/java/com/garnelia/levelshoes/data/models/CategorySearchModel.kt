package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The search screen before a term is typed: the category tree and the clickable sections (recent
 * searches, trending designers and products). Either may be missing.
 */
data class CategorySearchModel(
    @SerializedName("categories")
    @Expose
    var categories: ArrayList<SearchCategories>? = null,

    @SerializedName("sections")
    @Expose
    var sections: ArrayList<SearchSections>? = null
)
