/*
 * Gson model of a text string paired with a color string, both nullable.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TitleContent(
    @SerializedName("color") @Expose var color: String?,
    @SerializedName("text") @Expose var text: String?
)
