package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One tappable row of a search section: its title, the search result text, an optional trailing
 * accessory (text or a clear-history action), the navigation it opens and, for a recent search,
 * the identifier that removes it.
 */
data class ClickableCategoryItems(
    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("result")
    @Expose
    var result: String?,

    @SerializedName("trailingAccessory")
    @Expose
    var trailingAccessory: ProductAccessory?,

    @SerializedName("action")
    @Expose
    var action: ProductNavigation?,

    @SerializedName("identifier")
    @Expose
    var identifier: String? = null
)
