/*
 * Gson data model for one styled text block: its text, a list of type strings, a font size and a
 * color.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is nullable, so callers must check each one before use.
 */
data class Contents (

  @Expose @SerializedName("text"     ) val text     : String?,
  @Expose @SerializedName("type"     ) val type     : ArrayList<String>?,
  @Expose @SerializedName("fontSize" ) val fontSize : Int?,
  @Expose @SerializedName("color"    ) val color    : String?

)
