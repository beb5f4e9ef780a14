/*
 * Describes one item: its identifier and name, its image, corner radius, action and analytics
 * data, each read from JSON by Gson.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * image and action are read into SISImage and SISAction by the same key mapping, so a missing key
 * at any level leaves null.
 */
data class SISItems(
        @SerializedName("identifier")
        @Expose
        var identifier: String?,
        @SerializedName("name")
        @Expose
        var name: String?,
        @SerializedName("image")
        @Expose
        var image: SISImage?,
        @SerializedName("cornerRadius")
        @Expose
        var cornerRadius: Int?,
        @SerializedName("action")
        @Expose
        var action: SISAction?,
        @SerializedName("analytics")
        @Expose
        var analytics: AnalyticsBaseModel?
)
