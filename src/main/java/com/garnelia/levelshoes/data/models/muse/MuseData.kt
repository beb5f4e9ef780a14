/*
 * A named entry with a point value and its list of MuseElement items.
 */
package com.garnelia.levelshoes.data.models.muse

import com.google.gson.annotations.SerializedName

data class MuseData(
    val elements: List<MuseElement>,
    val name: String,
    @SerializedName("point_value")
    val pointValue: String
){
    override fun toString(): String {
        return "MuseData(elements=$elements, name=$name, pointValue=$pointValue)"
    }
}
