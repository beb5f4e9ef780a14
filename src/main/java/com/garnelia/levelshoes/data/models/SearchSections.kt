/*
 * Describes one section of search results parsed by Gson: a header plus lists of products and
 * clickable items, each left null when its key is absent.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchSections(


    @Expose
    @SerializedName("type")
    var type: String?,


    @Expose
    @SerializedName("header")
    var header: NHPProductHeader?,


    @Expose
    @SerializedName("products")
    var products: ArrayList<NHPCategoryProducts>?,

    @Expose
    @SerializedName("items")
    var items: ArrayList<ClickableCategoryItems>?,

    @Expose
    @SerializedName("uiType")
    var uiType: String?

)
