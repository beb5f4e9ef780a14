package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One box of a landing page. Product boxes list their SKUs in productIds; the products found for
 * them are attached after parsing through setProductsList. Boxes are shown by ascending sortOrder.
 */
data class Content(
    @SerializedName("box_type")
    @Expose
    var boxType: String?,

    @SerializedName("sort_order")
    @Expose
    var sortOrder: Int?,

    @SerializedName("product_ids")
    @Expose
    var productIds: ProductIds?
) {
    private var productsList: ArrayList<Product>? = null

    fun getProductsList(): ArrayList<Product>? = productsList

    fun setProductsList(products: ArrayList<Product>?) {
        productsList = products
    }
}
