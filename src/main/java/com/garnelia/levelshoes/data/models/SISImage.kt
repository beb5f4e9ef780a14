/*
 * Describes an image by its URL, size and playback flags, mapped from JSON by Gson under the
 * annotated keys.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing width, height or flag stays null and callers must pick
 * their own default.
 */
data class SISImage(
        @SerializedName("height")
        @Expose
        var height: Int?,
        @SerializedName("url")
        @Expose
        var url: String?,
        @SerializedName("width")
        @Expose
        var width: Int?,
        @SerializedName("autoPlay")
        @Expose
        var autoPlay: Boolean?,
        @SerializedName("loop")
        @Expose
        var loop: Boolean?,
        @SerializedName("autoReverse")
        @Expose
        var autoReverse: Boolean?
)
