/*
 * Describes an action as Gson reads it from JSON under the annotated keys; any key missing from
 * the JSON leaves its field null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * gender has no annotations, so Gson matches it by its own name, or skips it when limited to
 * exposed fields.
 */
data class SISAction(
        @SerializedName("type")
        @Expose
        var type: String?,
        @SerializedName("target")
        @Expose
        var target: String?,
        @SerializedName("categoryId")
        @Expose
        var categoryId: Int?,
        @SerializedName("genders")
        @Expose
        var genders: String?,
        @SerializedName("title")
        @Expose
        var title: String?,
        @SerializedName("genderType")
        @Expose
        var genderType: String?,
        val gender: String?
)
