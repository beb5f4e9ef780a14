/*
 * Wraps two JSON lists: data as CategoryData entries and names as Name entries.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Categories(
    @Expose
    @SerializedName(value = "data")
    var data: ArrayList<CategoryData>,
    @Expose
    @SerializedName(value = "names")
    var names: ArrayList<Name>)
