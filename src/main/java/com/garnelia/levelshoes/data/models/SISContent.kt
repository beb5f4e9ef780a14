/*
 * Pairs a list of components with a title, both read from JSON by Gson and left null when their
 * keys are absent.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SISContent(
        @SerializedName("components")
        @Expose
        var components: ArrayList<ComponentsData>?,
        @SerializedName("title")
        @Expose
        var title: TitleContent?
)
