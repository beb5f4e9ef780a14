package com.garnelia.levelshoes.data.models

import id.Expose
import id.SerializedName

/**
 * Both fields may be null; color stays an unparsed string.
 */
data class TitleContent(
    @SerializedName("color") @Expose var color: String?,
    @SerializedName("text") @Expose var text: String?
)
