/*
 * Holds one JSON extension-attributes object as a Gson-mapped data class, covering product,
 * pricing, reward points, gift wrapping, payment, store credit and order-management values. Each
 * property is bound to its JSON key by @SerializedName, except size, which Gson matches by its own
 * name. Most properties carry @Expose; if the Gson instance is built to exclude fields without it,
 * isSubscribed, popUpIdentifier, primaryVpn, omsQty, size, museDetail and museReward are skipped
 * both when reading and writing. Nested values map to TaxGrandTotal, PaymentCards,
 * PaymentAssurance, ProductAnalytics and OmsPayload, while museDetail stays an unparsed
 * JsonObject.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter lacks a default, so there is no no-argument constructor and Gson creates the
 * object without running this one; a key missing from the JSON therefore leaves a non-null
 * property such as sku, primaryVpn or size holding null, omsQty at 0 and isSubscribed false.
 * Amounts come in mixed forms: prices, reward and store-credit values as Double, gift-wrapping
 * amounts as String, and the pre-order and preloved flags as String beside a Boolean promo flag,
 * so each must be read by its declared type.
 */
data class ExtensionAttributes(
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean,
    @Expose
    @SerializedName("lvl_concession_core_sku")
    var lvlConcessionCoreSku: String?,
    @Expose
    @SerializedName("zone") var zone: String?,
    @Expose
    @SerializedName("is_promo_product") var isPromoProduct: Boolean?,
    @Expose
    @SerializedName("is_pre_order") var isPreOrder: String?,
    @Expose
    @SerializedName("pre_order_expected_date") var preOrderExpectedDate: String?,
    @Expose
    @SerializedName("promo_custom_message") var promoCustomMessage: String?,
    @Expose
    @SerializedName("image") var image: String?,
    @Expose
    @SerializedName("brand_name") var brandName: String?,
    @Expose
    @SerializedName("level_up_message") var levelUpMessage: String?,
    @Expose
    @SerializedName("original_price") var originalPrice: Double?,
    @Expose
    @SerializedName("final_price") var finalPrice: Double?,
    @Expose
    @SerializedName("regular_price") var regularPrice: Double?,
    @Expose
    @SerializedName("original_row_total") var originalRowTotal: Double?,
    /* ------------Reward Points------------- */
    @Expose
    @SerializedName("reward_points_balance") var rewardPointsBalance: Double?,
    @Expose
    @SerializedName("reward_currency_amount") var rewardCurrencyAmount: Double?,
    @Expose
    @SerializedName("base_reward_currency_amount") var baseRewardCurrencyAmount: Double?,
    @Expose
    @SerializedName("tax_grandtotal_details") var taxGrandTotalDetails: ArrayList<TaxGrandTotal>?,
    /* ------------Reward Points------------- */
    /* ------------Gift Wrapping------------- */
    @Expose
    @SerializedName("gw_price") var gwPrice: String?,
    @Expose
    @SerializedName("gw_base_price") var gwBasePrice: String?,
    @Expose
    @SerializedName("gw_items_price") var gwItemsPrice: String?,
    @Expose
    @SerializedName("gw_items_base_price") var gwItemsBasePrice: String?,
    @Expose
    @SerializedName("gw_card_price") var gwCardPrice: String?,
    @Expose
    @SerializedName("gw_card_base_price") var gwCardBasePrice: String?,
    /* ------------Gift Wrapping------------- */

    @Expose
    @SerializedName("sku") var sku: String,

    @Expose
    @SerializedName("gift_cards") var giftCards: String?,

    @Expose
    @SerializedName("shipping_note") var shippingNote: String?,
    @Expose
    @SerializedName("is_preloved") var isPreLoved: String?,
    @Expose
    @SerializedName("preloved_message") var preLovedMessage: String?,
    @Expose
    @SerializedName("payment_types") var paymentTypes: ArrayList<PaymentCards>?,

    @Expose
    @SerializedName("payment_assurance") var paymentAssurance: PaymentAssurance?,

    @Expose
    @SerializedName("quote_id") var quoteIdAPI: String?,

    @Expose
    @SerializedName("available_store_credits") var availableStoreCredits: Double?,

    @Expose
    @SerializedName("applied_store_credits") var appliedStoreCredits: Double?,


    @Expose
    @SerializedName("delivery_promise") var deliveryPromise: String?,

    @Expose
    @SerializedName("product_type") var productType: String?,

    @Expose
    @SerializedName("analytics") var analytics: ProductAnalytics?,

    @Expose
    @SerializedName("oms_payload") var omsPayload: OmsPayload?,

    @SerializedName("pop_up_identifier")
    val popUpIdentifier: String?,
    @SerializedName("primaryvpn")
    val primaryVpn: String,
    @SerializedName("oms_qty")
    val omsQty: Int,
    val size: String,
    //attributes for muse
    @SerializedName("muse_detail")
    var museDetail: JsonObject?,
@SerializedName("muse_reward")
    val museReward:Int?

)
