/*
 * Sends the app's ecommerce, account and promotion events and its user properties to Firebase
 * Analytics, with each logging method building its own parameter bundle and sending it in the same
 * call. It holds no state, so calls can come in any order. Cart and checkout events take item
 * bundles made by toItemBundle or the two array helpers, which callers pass to logCartEvent as
 * itemsArray. Wishlist and select_item events instead build one item bundle inline and nest it
 * with putItemsBundle. Most optional values are added only when non-null, so missing fields are
 * left out; the account, address and click events and the string fields of toItemBundle pass
 * nullable values through unchanged.
 */
package analytics

import android.os.Bundle
import app.analytics2.BundleBuilder
import app.analytics4.AppUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.cart.ItemAnalytics

object EcommerceAnalytics {

    /**
     * Logs the app_open event; called once from the application start.
     */
    @JvmStatic
    fun notifyAppOpen() {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
    }
    
    /**
     * Logs an add_to_wishlist event for the given product.
     */
    @JvmStatic
    fun logAddToWishlist(
        item: Product?,
        currency: String,
        storeCode: String
    ) {
        // Item-level fields go into this separate bundle, which is nested under the event through
        // putItemsBundle; event-level fields such as value and discount are set on the builder
        // below.
        val medium = Bundle()
        
        // When item or its analytics is null, every ?. below short-circuits, so the item bundle
        // holds only the quantity and the event only affiliation and currency.
        val productAnalytics = item?.analytics
        
        productAnalytics?.item_id?.let { medium.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
        productAnalytics?.name?.let { medium.putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
        productAnalytics?.brand?.let { medium.putString(FirebaseAnalytics.Param.ITEM_BRAND, it) }
        productAnalytics?.category1?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
        productAnalytics?.category2?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
        productAnalytics?.category3?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
        // Gender is reported under the literal key item_category5, the same key toItemBundle and
        // logSelectItem use.
        productAnalytics?.gender?.let { medium.putString("item_category5", it) }
        productAnalytics?.variant?.let { medium.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
        productAnalytics?.price?.let { medium.putDouble(FirebaseAnalytics.Param.PRICE, it) }
        // Quantity is fixed at 1 for a wishlist add, whatever the product.
        medium.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        
        Firebase.analytics.logEvent(
            "add_to_wishlist",
            BundleBuilder().apply {
                // The discount is sent as its absolute value, so -15.0 and 15.0 both arrive as
                // 15.0; toItemBundle keeps the sign.
                productAnalytics?.discount?.let { bundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, Math.abs(it)) }
                // The event value is the single product price, matching the fixed quantity of 1.
                productAnalytics?.price?.let { bundle.putDouble(FirebaseAnalytics.Param.VALUE, it) }
                putString(FirebaseAnalytics.Param.AFFILIATION, storeCode)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putItemsBundle(medium)
            }.bundle
        )
    }
    
    /**
     * Logs a cart or checkout event; the parameters added depend on the event name.
     */
    @JvmStatic
    fun logCartEvent(
        eventName: String,
        analytics: Analytics,
        itemsArray: Array<Bundle>? = null,
        paymentType: String? = null,
        orderId: String? = null
    ) {
        // Strings are added through the builder and doubles straight onto args; args is the bundle
        // passed to logEvent in every branch.
        val ecommerce = BundleBuilder()
        val isGiftWrap = analytics.giftWrap
        // Only true gives "yes"; false and null both give "no".
        val giftWrap = if (isGiftWrap == true) { "yes" } else { "no" }
        val args = ecommerce.bundle
        
        // These four fields are set for every event name, including unknown names handled by the
        // else branch.
        analytics.affiliation?.let { ecommerce.putString("affiliation", it) }
        analytics.currency?.let { ecommerce.putString("currency", it) }
        analytics.grandTotal?.let { args.putDouble("value", it) }
        analytics.quoteId?.let { ecommerce.putString("cart_id", it) }
        
        // Each branch logs exactly once: add_payment_info, purchase and else log and return, while
        // the other two groups fall through to the final logEvent.
        when (eventName) {
            "load_checkout",
            "start_payment" -> {
                // paymentType is required for load_checkout, start_payment, add_payment_info and
                // purchase; the !! throws a NullPointerException if a caller leaves it at the
                // default null.
                ecommerce.putString("payment_type", paymentType!!)
                analytics.shippingTier?.let { ecommerce.putString("shipping_tier", it) }
                analytics.couponCode?.let { ecommerce.putString("coupon", it) }
                analytics.deliveryTier?.let { ecommerce.putString("delivery_tier", it) }
                analytics.orderAddressCity?.let { ecommerce.putString("order_address_city", it) }
                analytics.giftMessage?.let { ecommerce.putString("gift_message", it) }
                ecommerce.putString("gift_wrap", giftWrap)
                // The value is sent as the string of its toInt() result, not as a number.
                analytics.packageType?.let { ecommerce.putString("package_type", it.toInt().toString()) }
                analytics.egcApplied?.let { args.putDouble("egc_applied", it) }
                analytics.storeCredit?.let { args.putDouble("store_credit", it) }
                analytics.museApplied?.let { args.putDouble("muse_applied", it) }
                analytics.shippingAmount?.let { args.putDouble("shipping", it) }
                analytics.taxAmount?.let { args.putDouble("tax", it) }
            }
            "add_payment_info" -> {
                analytics.couponCode?.let { ecommerce.putString("coupon", it) }
                ecommerce.putString("payment_type", paymentType!!)
                // Items are attached only when itemsArray is given; load_checkout and
                // start_payment never attach items, even if a caller passes them.
                itemsArray?.let { ecommerce.putItemsArray(it) }
                Firebase.analytics.logEvent(eventName, args)
                return
            }
            "purchase" -> {
                // For purchase the payment type goes under pur_payment_method instead of
                // payment_type.
                ecommerce.putString("pur_payment_method", paymentType!!)
                analytics.couponCode?.let { ecommerce.putString("coupon", it) }
                analytics.shippingTier?.let { ecommerce.putString("shipping_tier", it) }
                analytics.deliveryTier?.let { ecommerce.putString("delivery_tier", it) }
                analytics.orderAddressCity?.let { ecommerce.putString("order_address_city", it) }
                analytics.giftMessage?.let { ecommerce.putString("gift_message", it) }
                ecommerce.putString("gift_wrap", giftWrap)
                analytics.packageType?.let { ecommerce.putString("package_type", it.toInt().toString()) }
                analytics.egcApplied?.let { args.putDouble("egc_applied", it) }
                analytics.storeCredit?.let { args.putDouble("store_credit", it) }
                analytics.museApplied?.let { args.putDouble("muse_applied", it) }
                analytics.shippingAmount?.let { args.putDouble("shipping", it) }
                analytics.taxAmount?.let { args.putDouble("tax", it) }
                // The transaction id comes from the orderId argument, not from analytics; without
                // it purchase is logged with no transaction_id.
                orderId?.let { ecommerce.putString("transaction_id", it) }
                itemsArray?.let { ecommerce.putItemsArray(it) }
                Firebase.analytics.logEvent(eventName, args)
                return
            }
            "view_cart",
            "begin_checkout",
            "remove_from_cart" -> {
                // These events carry the coupon and credit amounts but no shipping, tax, tier or
                // gift fields.
                analytics.couponCode?.let { ecommerce.putString("coupon", it) }
                analytics.egcApplied?.let { args.putDouble("egc_applied", it) }
                analytics.storeCredit?.let { args.putDouble("store_credit", it) }
                analytics.museApplied?.let { args.putDouble("muse_applied", it) }
                itemsArray?.let { ecommerce.putItemsArray(it) }
            }
            else -> {
                // Any other event name is logged with only the common fields; itemsArray,
                // paymentType and orderId are ignored.
                Firebase.analytics.logEvent(eventName, args)
                return
            }
        }
        
        Firebase.analytics.logEvent(eventName, args)
    }
    
    /**
     * Maps one ItemAnalytics to an item bundle for the items array of cart events. String fields
     * are put as they are, null included, while price, discount and quantity are added only when
     * present; the discount keeps its sign here, unlike the absolute value used in
     * logAddToWishlist.
     */
    @JvmStatic
    fun toItemBundle(item: ItemAnalytics): Bundle {
        val it = item
        val param = Bundle()
        
        param.putString(FirebaseAnalytics.Param.ITEM_ID, it.itemId)
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
        param.putString(FirebaseAnalytics.Param.ITEM_BRAND, it.brand)
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category1)
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.category2)
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it.category3)
        // category4 is set only in these cart item bundles; the wishlist and select_item item
        // bundles do not carry it.
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, it.category4)
        param.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.variant)
        param.putString("item_category5", it.gender)
        it.price?.let { price -> param.putDouble("price", price) }
        it.discount?.let { discount -> param.putDouble("discount", discount) }
        it.quantity?.let { quantity -> param.putInt("quantity", quantity) }
        
        return param
    }
    
    /**
     * Builds item bundles for the cart items that carry analytics data.
     */
    @JvmStatic
    fun toItemBundleArray(itemList: List<Item>): Array<Bundle> {
        val items = mutableListOf<Bundle>()
        
        // Cart items without analytics are skipped, so three items where the middle one lacks
        // analytics give a two-element array in the original order.
        for (cartItem in itemList) {
            val it = cartItem.analytics?.let { toItemBundle(it) }
            it?.let { items.add(it) }
        }
        
        // An empty list, or one where no item has analytics, yields an empty array.
        return Array(items.size) { items[it] }
    }
    
    /**
     * Unlike toItemBundleArray, every entry yields a bundle, so the array has the same size and
     * order as itemList.
     */
    @JvmStatic
    fun toItemBundleArrayMapped(itemList: List<ItemAnalytics>): Array<Bundle> {
        return itemList.map { toItemBundle(it) }.toTypedArray()
    }
    
    /**
     * Logs an item_click for the wishlist navbar entry; clickComponent is passed on even when
     * null.
     */
    @JvmStatic
    fun logWishlistClick(clickComponent: String?) {
        Firebase.analytics.logEvent(
            "item_click",
            BundleBuilder().apply {
                putString("item_click_id", "wishlist")
                putString("item_click_type", "navbar_item")
                putString("item_click_component", clickComponent)
            }.bundle
        )
    }
    
    /**
     * Logs a visit of the account screen with the language and the store's country.
     */
    @JvmStatic
    fun logMyAccountView(languageCode: String?, countryName: String?, countryId: String?) {
        Firebase.analytics.logEvent(
            "my_account_view",
            BundleBuilder().apply {
                putString("language", languageCode)
                putString("country_name", countryName)
                putString("country_id", countryId)
            }.bundle
        )
    }

    /**
     * Logs a saved address with the customer, the contact details and the bag it was saved for.
     */
    @JvmStatic
    fun trackAddAddress(
        user: com.garnelia.levelshoes.data.models.LogInUserResponse?,
        email: String?,
        phone: String?,
        countryName: String?,
        currency: String?,
        totalAmount: Any?,
        cartId: String?,
        items: String?
    ) {
        Firebase.analytics.logEvent(
            "add_address",
            BundleBuilder().apply {
                // The user id is turned into text; a null user or id gives null.
                putString("customer_id", user?.id?.toString())
                putString("email", email)
                putString("phone", phone)
                putString("country_name", countryName)
                putString("currency", currency)
                // value is sent as the text form of totalAmount, whereas logCartEvent sends value
                // as a double.
                putString("value", totalAmount?.toString())
                putString("cart_id", cartId)
                putString("items", items)
            }.bundle
        )
    }

    /**
     * Logs a visit of the account screen with the language, the store's country and the chosen
     * delivery city and zone.
     */
    @JvmStatic
    fun logMyAccountView(
        languageCode: String?,
        countryName: String?,
        countryId: String?,
        cityId: String?,
        zoneId: String?,
        cityName: String?
    ) {
        Firebase.analytics.logEvent(
            "my_account_view",
            BundleBuilder().apply {
                putString("language", languageCode)
                putString("country_name", countryName)
                putString("country_id", countryId)
                putString("city_id", cityId)
                putString("zone_id", zoneId)
                putString("city_name", cityName)
            }.bundle
        )
    }
    
    /**
     * Logs a notification permission change under permissionChanged, with the status text taken
     * from authStatus.status.
     */
    @JvmStatic
    fun logPermissionChange(authStatus: PermissionStatus) {
        Firebase.analytics.logEvent(
            "permissionChanged",
            BundleBuilder().apply {
                putString("permissionType", "notification")
                putString("authStatus", authStatus.status)
            }.bundle
        )
    }
    
    /**
     * Logs a user interaction event when an item is selected from a list.
     *
     * @param itemId         Product that was selected
     * @param listId         ID of the list
     * @param listName       Name of the list
     * @param productIndex   Position of the product in the list
     */
    @JvmStatic
    fun logSelectItem(
        itemId: Product?,
        listId: String?,
        listName: String?,
        productIndex: Int,
        currency: String,
        storeCode: String
    ) {
        val item = Bundle()
        
        // itemId holds the whole product; its analytics supplies the item fields, and a null
        // product leaves only index, list id, list name and quantity.
        val productAnalytics = itemId?.analytics
        
        productAnalytics?.item_id?.let { item.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
        productAnalytics?.name?.let { item.putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
        productAnalytics?.category1?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
        productAnalytics?.category2?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
        productAnalytics?.category3?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
        productAnalytics?.gender?.let { item.putString("item_category5", it) }
        productAnalytics?.brand?.let { item.putString(FirebaseAnalytics.Param.ITEM_BRAND, it) }
        productAnalytics?.variant?.let { item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
        productAnalytics?.price?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it) }
        // Index and list identifiers are placed inside the item bundle, not at event level.
        item.putInt(FirebaseAnalytics.Param.INDEX, productIndex)
        item.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        item.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        item.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        
        Firebase.analytics.logEvent(
            "select_item",
            BundleBuilder().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putString(FirebaseAnalytics.Param.AFFILIATION, storeCode)
                putItemsBundle(item)
            }.bundle
        )
    }
    
    /**
     * Sets the user id (cleared for guests) and the store related user properties.
     */
    @JvmStatic
    fun setUserProperties(
        language: String?,
        country: String?,
        customerId: String?,
        customerInfo: String?,
        country_language: String?,
        store_gender: String?
    ) {
        // Only exactly "en" maps to English; any other value, null included, maps to Arabic.
        val languageKey = if (language == "en") {
            "English"
        } else {
            "Arabic"
        }
        
        Firebase.analytics
            .setUserProperty("store_language", languageKey)
        // A null country skips translateCountryName and sets the property to null.
        Firebase.analytics
            .setUserProperty("store_country", country?.let { name -> AppUtils.translateCountryName(name) })
        // The comparison ignores case, so "guest" or "GUEST" also clears the id; a null
        // customerInfo does not equal "Guest", so customerId is set.
        if (!customerInfo.equals("Guest", ignoreCase = true)) {
            Firebase.analytics
                .setUserId(customerId)
        } else {
            Firebase.analytics
                .setUserId(null)
        }
        // user_type gets customerInfo as given, Guest included.
        Firebase.analytics
            .setUserProperty("user_type", customerInfo)
        Firebase.analytics
            .setUserProperty("country_language", country_language)
        Firebase.analytics
            .setUserProperty("store_gender", store_gender)
    }
    
    /**
     * Logs the login event with the store the customer signed in to. The phone number is not sent
     * with the event; it goes to the user attributes (AnalyticsEvents.trackLoginDetails).
     */
    @JvmStatic
    fun trackLogin(
        language: String?,
        country: String?,
        @Suppress("UNUSED_PARAMETER") phone: String?,
        storeCode: String?,
        platform: String?,
        segments: String?
    ) {
        val params = Bundle()
        // The login method is always reported as email.
        params.putString(FirebaseAnalytics.Param.METHOD, "email")
        // Same language rule as setUserProperties: anything but "en" is reported as Arabic.
        params.putString("store_language", if (language == "en") "English" else "Arabic")
        params.putString("store_country", country?.let { AppUtils.translateCountryName(it) })
        params.putString("store_code", storeCode)
        params.putString("platform", platform)
        params.putString("segments", segments)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params)
    }

    /**
     * Logs one view_promotion event for all grid items of the given components, with one bundle
     * per item in the items array.
     */
    @JvmStatic
    fun logPromotionView(
        storeCode: String,
        componentList: ArrayList<Component>
    ) {
        val promoArgsList = mutableListOf<Bundle>()
        
        for (component in componentList) {
            val items = component.items
            
            // Components whose items is null add nothing.
            items?.let {
                for (gridItem in it) {
                    val args = Bundle()
                    // Only non-null promotion fields are added, so an item without analytics still
                    // contributes an empty bundle; components with 3 and 2 items give 5 bundles.
                    gridItem.analytics?.let { analytics ->
                        analytics.creativeName?.let { param ->
                            args.putString("creative_name", param)
                        }
                        analytics.creativeSlot?.let { param ->
                            args.putString("creative_slot", param)
                        }
                        analytics.locationId?.let { param ->
                            args.putString("location_id", param)
                        }
                        analytics.promotionId?.let { param ->
                            args.putString("promotion_id", param)
                        }
                        analytics.promotionName?.let { param ->
                            args.putString("promotion_name", param)
                        }
                    }
                    promoArgsList.add(args)
                }
            }
        }

        // All promotions share one affiliation at event level; an empty componentList still logs
        // the event, with no promotion bundles.
        val promo = BundleBuilder().apply {
            putString(FirebaseAnalytics.Param.AFFILIATION, storeCode)
            putItemsArray(promoArgsList.toTypedArray())
        }
        
        Firebase.analytics.logEvent(
            "view_promotion",
            promo.bundle
        )
    }
}
