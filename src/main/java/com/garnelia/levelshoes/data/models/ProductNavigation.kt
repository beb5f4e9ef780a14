/*
 * Gson-mapped target of a product navigation, such as a URL, sort, filters, category, search term,
 * gender or vpn, each read from the JSON key of the same name.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves it null. Only genderType is a val.
 */
data class ProductNavigation(
    @SerializedName("url")
    @Expose
    var url: String?,
    @SerializedName("sortType")
    @Expose
    var sortType: String?,
    @SerializedName("filters")
    @Expose
    var filters: NHPCategoryFilters?,
    @SerializedName("categoryID")
    @Expose
    var categoryID: Int?,
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("searchTerm")
    @Expose
    var searchTerm: String?,
    @SerializedName("gender")
    @Expose
    var gender: String?,
    @SerializedName("vpn")
    @Expose
    var vpn: String?,
    @SerializedName("genderType")
    @Expose
    val genderType: String?
)
