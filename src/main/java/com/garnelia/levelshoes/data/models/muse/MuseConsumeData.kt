/*
 * Consume response holding a message, a status flag and an optional raw muse_detail object.
 */
package com.garnelia.levelshoes.data.models.muse

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MuseConsumeData(
    val message: String,
    @SerializedName("muse_detail")
    val museDetail: JsonObject?,
    val status: Boolean
){
    override fun toString(): String {
        return "MuseConsumeData(message=$message, museDetail=$museDetail, status=$status)"
    }
}
