/*
 * Gson data model that pairs an attribute code with a string value, and either one may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomAttributes (

  @Expose @SerializedName("attribute_code" ) var attributeCode : String?,
  @Expose @SerializedName("value"          ) var value         : String?

)
