/*
 * Wraps one badge's text, read from the JSON key text into badgeText.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BadgeText(
    @Expose @SerializedName("text") var badgeText: String?
)
