/*
 * Describes a category action read from JSON, with a type, custom type, link, category ID, sort
 * order, filters, slug, identifier and gender values, each of them nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NHPCategoryAction(
    @Expose
    @SerializedName("type")
    var type: String?,
    @Expose
    @SerializedName("customActionType")
    var customActionType: String?,
    @Expose
    @SerializedName("url")
    var url: String?,
    @Expose
    @SerializedName("categoryID")
    var categoryID: Int?,
    @Expose
    @SerializedName("sortType")
    var sortType: String?,
    @Expose
    @SerializedName("filters")
    val filters: NHPCategoryFilters?,
    @Expose
    @SerializedName("slug")
    var slug: String?,
    @Expose
    @SerializedName("identifier")
    var identifier: String?,
    @Expose
    @SerializedName("genderType")
    val genderType: String?,
    val gender: String?
)
