/*
 * Gson data model for a store country: a required name and store code, with an optional flag,
 * currency, dial code, a nested Countries list, and its own code and English and Arabic names.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Default values let Kotlin callers build one from just name and storeCode, with countries
 * starting as an empty list rather than null.
 */
data class Country (

  @Expose @SerializedName("name"        ) var name       : String,
  @Expose @SerializedName("storecode"   ) var storeCode  : String,
  @Expose @SerializedName("flag"        ) var flag       : String? = null,
  @Expose @SerializedName("currency"    ) var currency   : String? = null,
  @Expose @SerializedName("dial_code"   ) var dial_code  : String? = null,
  @Expose @SerializedName("countries"   ) var countries  : List<Countries> = emptyList(),
  @Expose @SerializedName("code"        ) var code   : String? = null,
  @Expose @SerializedName("name_en"     ) var name_en   : String? = null,
  @Expose @SerializedName("name_ar"     ) var name_ar   : String? = null
) {
    @JvmName("nameOf") fun getName(): String = name
}
