/*
 * Describes an overlay that Gson reads from JSON: title and description contents, a call to
 * action, and layout values for position, offset, spacing and padding.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All fields are nullable, so absent keys stay null; the JSON key alignment maps to textAlignment.
 */
data class Overlay(
    @Expose @SerializedName("callToAction") val callToAction: CallToActionHome?,
    @Expose @SerializedName("description") val description: Contents?,
    @Expose @SerializedName("offset") val offset: Double?,
    @Expose @SerializedName("position") val position: String?,
    @Expose @SerializedName("alignment") val textAlignment: String?,
    @Expose @SerializedName("title") val title: Contents?,
    @Expose @SerializedName("additionalSpacingForCTA") val additionalSpacingForCTA: Int?,
    @Expose @SerializedName("spacing") val spacing: Int?,
    @Expose @SerializedName("padding") var padding : ArrayList<Int>?
)
