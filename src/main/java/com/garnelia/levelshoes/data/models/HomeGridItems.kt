/*
 * Describes one grid entry as read from JSON by Gson, with each property bound to the key in its
 * @SerializedName. @Expose only has effect when the Gson instance is built to exclude fields that
 * lack it. Keys absent from the payload stay null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * image, video and lottie share the SISImage type, and overlay and outerContent share Overlay. The
 * key alone tells them apart. title is a val while the rest are vars, so title cannot be
 * reassigned after parsing.
 */
data class HomeGridItems(
    @SerializedName("identifier")
    @Expose
    var identifier: String?,
    @SerializedName("image")
    @Expose
    var image: SISImage?,
    @SerializedName("video")
    @Expose
    var video: SISImage?,
    @SerializedName("lottie")
    @Expose
    var lottie:  SISImage?,
    @SerializedName("cornerRadius")
    @Expose
    var cornerRadius: Int?,
    @SerializedName("subtitleSpacing")
    @Expose
    var subtitleSpacing: Int?,
    @SerializedName("action")
    @Expose
    var action: ContentAction?,
    @SerializedName("subtitle")
    @Expose
    var subtitle: Contents?,
    @SerializedName("title")
    @Expose
    val title: Contents?,
    @SerializedName("description")
    @Expose
    var description: Contents?,
    @SerializedName("callToAction")
    @Expose
    var callToAction: CallToActionHome?,
    @SerializedName("overlay")
    @Expose
    var overlay: Overlay?,

    @SerializedName("outerContent")
    @Expose
    var outerContent: Overlay?,
    @SerializedName("duration")
    @Expose
    var duration: Int?,
    @SerializedName("analytics")
    @Expose
    var analytics: AnalyticsBaseModel?,

)
