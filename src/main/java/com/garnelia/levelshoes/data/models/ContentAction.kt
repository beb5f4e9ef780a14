/*
 * Holds one action object parsed by Gson. The SerializedName keys map JSON fields onto Kotlin
 * properties, including the snake-case category_data key.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent JSON keys leave null; vpnsList is the only var, so it can
 * be replaced after parsing.
 */
data class ContentAction(
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("categoryID")
    @Expose
    val categoryID: Int?,
    @SerializedName("sortType")
    @Expose
    val sortType: String?,
    @SerializedName("filters")
    @Expose
    val filters: NHPCategoryFilters?,
    @SerializedName("category_data")
    @Expose
    val category_data: CategoryDataNewLanding?,
    @SerializedName("slug")
    @Expose
    val slug: String?,
    @SerializedName("identifier")
    @Expose
    val identifier: String?,
    @SerializedName("vpn")
    @Expose
    val vpn: String?,
    @SerializedName("vpnsList")
    @Expose
    var vpnsList: ArrayList<String>?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("genderType")
    @Expose
    val genderType: String?

)
