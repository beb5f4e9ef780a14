package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One catalogue product as the search index returns it in a hit's _source; the keys are the
 * product attribute fields the app asks for. A configurable product lists its sizes as
 * configurableChildren, each a Product of its own. displayableImage is set by the app after
 * parsing, never sent by the server.
 */
data class Product(
    @SerializedName("id")
    @Expose
    var id: Long? = null,

    @SerializedName("sku")
    @Expose
    var sku: String? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("primaryvpn")
    @Expose
    var primaryvpn: String? = null,

    @SerializedName("product_type")
    @Expose
    var productType: String? = null,

    @SerializedName("final_price")
    @Expose
    var finalPrice: Double? = null,

    @SerializedName("regular_price")
    @Expose
    var regularPrice: Double? = null,

    @SerializedName("percent")
    @Expose
    var percent: Double? = null,

    @SerializedName("group_price")
    @Expose
    var groupPrice: GroupPrice? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("meta_description")
    @Expose
    var metaDescription: String? = null,

    @SerializedName("about_the_product")
    @Expose
    var aboutTheProduct: List<AboutTheProduct>? = null,

    @SerializedName("image")
    @Expose
    var image: String? = null,

    @SerializedName("image_app")
    @Expose
    var imageApp: ImageApp? = null,

    @SerializedName("videos")
    @Expose
    var videos: List<ProductVideo>? = null,

    var displayableImage: String? = null,

    @SerializedName("manufacturer")
    @Expose
    var manufacturer: Long? = null,

    @SerializedName("manufacturer_label")
    @Expose
    var manufacturerName: String? = null,

    @SerializedName("size")
    @Expose
    var size: Int? = null,

    @SerializedName("size_label")
    @Expose
    var sizeLabel: String? = null,

    @SerializedName("stock")
    @Expose
    var stock: Stock? = null,

    @SerializedName("badge_name")
    @Expose
    var badgeName: String? = null,

    @SerializedName("lvl_non_purchasable")
    @Expose
    var lvlNonPurchasable: Long? = null,

    @SerializedName("lvl_category_label")
    @Expose
    var lvlCategoryLabel: String? = null,

    @SerializedName("is_pre_order")
    @Expose
    var isPreOrder: Boolean? = null,

    @SerializedName("pre_order_expected_date")
    @Expose
    var preOrderExpectedDate: String? = null,

    @SerializedName("is_preloved")
    @Expose
    var isPreLoved: Boolean? = null,

    @SerializedName("preloved_location")
    @Expose
    var preLovedLocation: String? = null,

    @SerializedName("is_returnable")
    @Expose
    var isReturnable: Boolean? = null,

    @SerializedName("url_path")
    @Expose
    var urlPath: String? = null,

    @SerializedName("gender")
    @Expose
    var gender: String? = null,

    @SerializedName("add_to_cart_auth_end_date_time")
    @Expose
    var addToCartAuthEndDateTime: String? = null,

    @SerializedName("muse")
    @Expose
    var muse: MusePdpTierData? = null,

    @SerializedName("analytics")
    @Expose
    var analytics: ProductAnalytics? = null,

    @SerializedName("configurable_children")
    @Expose
    var configurableChildren: ArrayList<Product?>? = null,

    /** The designer's category, which the designer's product list opens. */
    @SerializedName("designer_id")
    @Expose
    var designerId: Long? = null,

    /** The recommendation campaigns shown under the product. */
    @SerializedName("dy_campaign_configs")
    @Expose
    var dyCampaignConfigs: List<CampaignConfig>? = null,

    /** The condition of a pre-loved item and the texts that explain it. */
    @SerializedName("preloved_product_condition")
    @Expose
    var preLovedProductCondition: PreLovedProductCondition? = null
) {
    /**
     * A product that carries only a name, such as the closing "View all collection" tile of a
     * product box.
     */
    constructor(name: String?) : this(id = null, name = name)

    /** The product's material id, the primary vpn. */
    val vpn: String? get() = primaryvpn

    /** The listed price: the regular price, or the final price when there is no regular one. */
    val price: Double? get() = regularPrice ?: finalPrice

    /** The product's id under the name the carousel action reads; -1 when it has none. */
    val product_id: Long get() = id ?: -1L
}
