/*
 * Gson model of one navigation or search history entry, recording its type, url, category, sort,
 * filters, gender and search term. Every field is marked @Expose and mapped to a JSON key of the
 * same name, so each one is written and read when Gson honours @Expose.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and all except genderType can be reassigned after parsing.
 */
data class ActionHistory(
    @Expose
    @SerializedName("type")
    var type: String?,
    @Expose
    @SerializedName("url")
    var url: String?,
    @Expose
    @SerializedName("vpn")
    var vpn: String?,
    @Expose
    @SerializedName("categoryID")
    var categoryID: Int?,
    @Expose
    @SerializedName("sortType")
    var sortType: String?,
    @Expose
    @SerializedName("filters")
    var filters: NHPCategoryFilters?,
    @Expose
    @SerializedName("gender")
    var gender: String?,
    @Expose
    @SerializedName("searchTerm")
    var searchTerm: String?,
    @Expose
    @SerializedName("genderType")
    val genderType: String?
) {
    // Accessor calls of the search-history callback
    @JvmName("typeOf") fun getType(): String? = type
    @JvmName("vpnOf") fun getVpn(): String? = vpn
    @JvmName("filtersOf") fun getFilters(): NHPCategoryFilters? = filters
    @JvmName("genderOf") fun getGender(): String? = gender
    @JvmName("categoryIdOf") fun getCategoryID(): Int? = categoryID
    @JvmName("urlOf") fun getUrl(): String? = url
}
