/*
 * Gson model for a benefit's text, image and terms. SerializedName maps the snake_case and
 * hyphenated JSON keys, and every field is nullable, so a key that is absent stays null.
 */
package com.garnelia.levelshoes.data.models.muse

import com.google.gson.annotations.SerializedName

data class MuseBenefitData(
    val title: String?,
    val desc: String?,
    @SerializedName("short_desc")
    val shortDescription: String?,
    @SerializedName("long_desc")
    val longDescription: String?,
    @SerializedName("desc_heading")
    val descHeading: String?,
    val image: String?,
    @SerializedName("main_heading")
    val mainHeading: String?,
    @SerializedName("term_desc")
    val termDescription: List<Any>?,
    @SerializedName("term_heading")
    val termHeading: String?,
    @SerializedName("item-list")
    val items: List<ItemList>?
){
    override fun toString(): String {
        return "MuseBenefitData(title=$title, desc=$desc, shortDescription=$shortDescription, longDescription=$longDescription, descHeading=$descHeading, image=$image, mainHeading=$mainHeading, termDescription=$termDescription, termHeading=$termHeading, items=$items)"
    }
}
