/*
 * Carries one product-listing search result page parsed by Gson: products, facets, filters, sort,
 * paging, empty state and banner.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PLPSearchProductsResponse(
    @Expose
    @SerializedName("products")
    var products: ArrayList<NHPCategoryProducts>?,
    @Expose
    @SerializedName("urlPath")
    var urlPath: String?,
    val facets: List<Facets>?,
    @Expose
    @SerializedName("appliedFilters")
    var appliedFilters: AppliedFilters?,
    @Expose
    @SerializedName("emptyModel")
    var emptyModel: EmptyModel?,
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("selectedSort")
    var selectedSort: String?,
    @Expose
    @SerializedName("pagination")
    var pagination: Pagination?,
    val sortOptions: List<SortOptions>?,
    @Expose
    @SerializedName("banner")
    var banner: PLPSearchBanner?,
)
