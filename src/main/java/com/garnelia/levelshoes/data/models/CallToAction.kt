/*
 * Pairs an optional action with its text content; either one stays null when absent from the JSON.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CallToAction(
    @SerializedName("action")
    @Expose
    var action: SISAction?,

    @SerializedName("content")
    @Expose
    var content: SISTextContent?
)
