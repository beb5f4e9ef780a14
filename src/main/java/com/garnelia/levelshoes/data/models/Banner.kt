package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The snake_case keys link_text and link_url, and the key "subtitle", map to camelCase properties.
 * Renaming a property leaves the JSON key unchanged.
 */
data class Banner(
    @Expose @SerializedName("image") var image: String?,
    @Expose @SerializedName("link_text") var linkText: String?,
    @Expose @SerializedName("link_url") var linkUrl: String?,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("subtitle") var subTitle: String?
)
{
    /** The banner's link, under the name the landing screen reads it by. */
    val contentUrl: String? get() = linkUrl

    /** The view type of the landing row that shows a banner. */
    val itemViewType: Int get() = com.garnelia.levelshoes.ui.home.fenreno.ItemViewType.B_BANNER_VIEW.position
}
