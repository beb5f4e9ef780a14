/*
 * Wraps one hit, whose content Gson reads from the _source JSON key.
 */
package com.garnelia.levelshoes.data.models.deleteaccount

import com.google.gson.annotations.SerializedName

data class Hit(
    @SerializedName("_source")
    val source: Source
)
