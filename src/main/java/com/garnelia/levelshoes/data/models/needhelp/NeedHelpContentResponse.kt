/*
 * Gson model of the help page; the JSON keys needhelpButtons and needhelpSegments bind to the
 * shorter buttons and segments properties.
 */
package com.garnelia.levelshoes.data.models.needhelp

import com.google.gson.annotations.SerializedName

data class NeedHelpContentResponse(
    val guestServiceTimeInfo: String,
    @SerializedName("needhelpButtons")
    val buttons: List<NeedHelpButton>,
    @SerializedName("needhelpSegments")
    val segments: List<NeedHelpSegment>,
    val pageTitle: String
)
