/*
 * Gson-mapped product summary with its name, vpn, brand, images, prices and analytics, where every
 * field may be null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys map to other property names: "vpn" fills primaryvpn and "brandName" fills
 * manufacturer_label. Prices come both as Double (regular_price, final_price) and as String
 * (salePrice, originalPrice).
 */
data class ProductNew(
    @SerializedName("name")
    @Expose
    var name: String?,
    @SerializedName("vpn")
    @Expose
    var primaryvpn: String?,
    @SerializedName("brandName")
    @Expose
    var manufacturer_label: String?,
    @SerializedName("image")
    @Expose
    var image: com.garnelia.levelshoes.data.models.Preview?,
    @SerializedName("regular_price")
    @Expose
    var regular_price: Double?,
    @SerializedName("final_price")
    @Expose
    var final_price: Double?,
    @SerializedName("salePrice")
    @Expose
    var salePrice: String?,
    @SerializedName("originalPrice")
    @Expose
    var originalPrice: String?,
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("image_app")
    @Expose
    var image_app: com.garnelia.levelshoes.data.models.ImageAppNew?,
    @SerializedName("analytics")
    @Expose
    var analytics: com.garnelia.levelshoes.data.models.ProductAnalytics?
) {
    /**
     * Builds a product that holds only a name, with all ten other fields null.
     */
    constructor(name: String?) : this(
        name,
        null,
        null,
        null,
        null,
        null,
        salePrice = null,
        originalPrice = null,
        null,
        image_app = null,
        analytics = null
    )
}
