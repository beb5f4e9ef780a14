/*
 * Holds one content element read by Gson, where @SerializedName binds hyphenated and snake_case
 * JSON keys such as "background-color" and "category_id" to camelCase Kotlin properties.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable, so an absent key leaves null. backgroundImage, image, swipeImage
 * and targetURL are typed as non-null String, and categoryId is the only numeric field.
 */
data class Element(
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("content")
    @Expose
    var content: String?,
    @SerializedName("background-color")
    @Expose
    var backgroundColor: String?,
    @SerializedName("background-image")
    @Expose
    var backgroundImage: String,
    @SerializedName("ctaPosition")
    @Expose
    var ctaPosition: String?,
    @SerializedName("foreground-color")
    @Expose
    var foregroundColor: String?,
    @SerializedName("link_type")
    @Expose
    var linkType: String?,
    @SerializedName("category_id")
    @Expose
    var categoryId: Int?,
    @SerializedName("category_title")
    @Expose
    var categoryTitle: String?,
    @SerializedName("category_type")
    @Expose
    var categoryType: String?,
    @SerializedName("image")
    @Expose
    var image: String,
    @SerializedName("swipe-image")
    @Expose
    var swipeImage: String,
    @SerializedName("target_url")
    @Expose
    var targetURL: String

)
