package com.garnelia.levelshoes.data.models

import id.SerialField
import id.SerialName

/**
 * Both the code and value may be null; value is always a String.
 */
data class CustomAttributes (

  @SerialField @SerialName("attribute_code" ) var attributeCode : String?,
  @SerialField @SerialName("value"          ) var value         : String?

)
