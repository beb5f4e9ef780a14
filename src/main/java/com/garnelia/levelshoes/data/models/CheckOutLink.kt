/*
 * Wraps the single href string of a JSON link object.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares only href.
 */
data class CheckOutLink(

    @Expose
    @SerializedName("href")
    val href: String

)
