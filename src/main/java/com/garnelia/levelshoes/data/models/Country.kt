package com.garnelia.levelshoes.data.models

import id.SerialField
import id.SerialName

/**
 * Only name, storeCode and countries are non-null. code, name_en and name_ar repeat the fields of
 * each Countries entry.
 */
data class Country (

  @SerialField @SerialName("name"        ) var name       : String,
  @SerialField @SerialName("storecode"   ) var storeCode  : String,
  @SerialField @SerialName("flag"        ) var flag       : String?,
  @SerialField @SerialName("currency"    ) var currency   : String?,
  @SerialField @SerialName("dial_code"   ) var dial_code  : String?,
  @SerialField @SerialName("countries"   ) var countries  : List<Countries>,
  @SerialField @SerialName("code"        ) var code   : String?,
  @SerialField @SerialName("name_en"     ) var name_en   : String?,
  @SerialField @SerialName("name_ar"     ) var name_ar   : String?
)
