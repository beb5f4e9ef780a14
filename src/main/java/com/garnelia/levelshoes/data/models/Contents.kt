package com.garnelia.levelshoes.data.models

import id.SerialField
import id.SerialName
import java.util.ArrayList

/**
 * Every field may be null; type holds several strings, not one.
 */
data class Contents (

  @SerialField @SerialName("text"     ) val text     : String?,
  @SerialField @SerialName("type"     ) val type     : ArrayList<String>?,
  @SerialField @SerialName("fontSize" ) val fontSize : Int?,
  @SerialField @SerialName("color"    ) val color    : String?

)
