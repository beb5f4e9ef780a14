/*
 * Carries the gender and category string lists from JSON, and gives gender to JVM callers through
 * a method named genderOf.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NHPCategoryFilters(
    @Expose
    @SerializedName("gender")
    val gender: ArrayList<String>?,
    @SerializedName("category")
    val categoryList: ArrayList<String>?
) {
    // Accessor call of the search-history callback
    @JvmName("genderOf") fun getGender(): ArrayList<String>? = gender
}
