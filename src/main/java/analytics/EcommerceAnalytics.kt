package analytics

import android.os.Bundle
import app.analytics2.AnalyticsProvider
import app.analytics2.BundleBuilder
import app.analytics4.AppUtils
import app.core.AnalyticsContext
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.cart.ItemAnalytics

object EcommerceAnalytics {
    
    /**
     * Logs an add_to_wishlist event for the given product.
     */
    @JvmStatic
    fun logAddToWishlist(
        item: Product?,
        currency: String,
        storeCode: String
    ) {
        val medium = Bundle()
        
        val productAnalytics = item?.getAnalytics()
        
        productAnalytics?.getItem_id()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
        productAnalytics?.getName()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
        productAnalytics?.getBrand()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_BRAND, it) }
        productAnalytics?.getCategory1()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
        productAnalytics?.getCategory2()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
        productAnalytics?.getCategory3()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
        // Gender has no standard Firebase parameter, so it goes under the custom key
        // item_category5.
        productAnalytics?.getGender()?.let { medium.putString("item_category5", it) }
        productAnalytics?.getVariant()?.let { medium.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
        productAnalytics?.getPrice()?.let { medium.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
        // A wishlist add is always counted as one unit.
        medium.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(
            "add_to_wishlist",
            BundleBuilder().apply {
                // Discount is sent as a positive magnitude, so -15.5 and 15.5 both log 15.5.
                productAnalytics?.getDiscount()?.let { bundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, Math.abs(it.toDouble())) }
                // Event value is the single item's price, matching the fixed quantity of 1 below.
                productAnalytics?.getPrice()?.let { bundle.putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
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
        val ecommerce = BundleBuilder()
        val isGiftWrap = analytics.getGiftWrap()
        // A null gift-wrap flag counts as "no", so gift_wrap is always present on the checkout and
        // purchase events.
        val giftWrap = if (isGiftWrap == true) { "yes" } else { "no" }
        val args = ecommerce.bundle
        
        analytics.getAffiliation()?.let { ecommerce.putString("affiliation", it) }
        analytics.getCurrency()?.let { ecommerce.putString("currency", it) }
        analytics.getGrandTotal()?.let { args.putDouble("value", it.toDouble()) }
        analytics.getQuoteId()?.let { ecommerce.putString("cart_id", it) }
        
        // add_payment_info, purchase and any unknown name log and return inside their branch; only
        // the remaining branches fall through to the final logEvent.
        when (eventName) {
            "load_checkout",
            "start_payment" -> {
                // paymentType must be non-null for load_checkout and start_payment, or !! throws
                // before anything is logged.
                ecommerce.putString("payment_type", paymentType!!)
                analytics.getShippingTier()?.let { ecommerce.putString("shipping_tier", it) }
                analytics.getCouponCode()?.let { ecommerce.putString("coupon", it) }
                analytics.getDeliveryTier()?.let { ecommerce.putString("delivery_tier", it) }
                analytics.getOrderAddressCity()?.let { ecommerce.putString("order_address_city", it) }
                analytics.getGiftMessage()?.let { ecommerce.putString("gift_message", it) }
                ecommerce.putString("gift_wrap", giftWrap)
                // package_type is sent as the integer form of the value via toInt(), not as the
                // raw value.
                analytics.getPackageType()?.let { ecommerce.putString("package_type", it.toInt().toString()) }
                analytics.getEgcApplied()?.let { args.putDouble("egc_applied", it.toDouble()) }
                analytics.getStoreCredit()?.let { args.putDouble("store_credit", it.toDouble()) }
                analytics.getMuseApplied()?.let { args.putDouble("muse_applied", it.toDouble()) }
                analytics.getShippingAmount()?.let { args.putDouble("shipping", it.toDouble()) }
                analytics.getTaxAmount()?.let { args.putDouble("tax", it.toDouble()) }
            }
            "add_payment_info" -> {
                analytics.getCouponCode()?.let { ecommerce.putString("coupon", it) }
                // paymentType is required here as well; add_payment_info carries only coupon,
                // payment type and items on top of the common fields.
                ecommerce.putString("payment_type", paymentType!!)
                itemsArray?.let { ecommerce.putItemsArray(it) }
                AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(eventName, args)
                return
            }
            "purchase" -> {
                // Purchase reports the payment method under pur_payment_method, not payment_type.
                ecommerce.putString("pur_payment_method", paymentType!!)
                analytics.getCouponCode()?.let { ecommerce.putString("coupon", it) }
                analytics.getShippingTier()?.let { ecommerce.putString("shipping_tier", it) }
                analytics.getDeliveryTier()?.let { ecommerce.putString("delivery_tier", it) }
                analytics.getOrderAddressCity()?.let { ecommerce.putString("order_address_city", it) }
                analytics.getGiftMessage()?.let { ecommerce.putString("gift_message", it) }
                ecommerce.putString("gift_wrap", giftWrap)
                analytics.getPackageType()?.let { ecommerce.putString("package_type", it.toInt().toString()) }
                analytics.getEgcApplied()?.let { args.putDouble("egc_applied", it.toDouble()) }
                analytics.getStoreCredit()?.let { args.putDouble("store_credit", it.toDouble()) }
                analytics.getMuseApplied()?.let { args.putDouble("muse_applied", it.toDouble()) }
                analytics.getShippingAmount()?.let { args.putDouble("shipping", it.toDouble()) }
                analytics.getTaxAmount()?.let { args.putDouble("tax", it.toDouble()) }
                // transaction_id is added only when an orderId is given.
                orderId?.let { ecommerce.putString("transaction_id", it) }
                itemsArray?.let { ecommerce.putItemsArray(it) }
                AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(eventName, args)
                return
            }
            "view_cart",
            "begin_checkout",
            "remove_from_cart" -> {
                // These cart events carry coupon, credit amounts and items, but no shipping, tax
                // or gift fields.
                analytics.getCouponCode()?.let { ecommerce.putString("coupon", it) }
                analytics.getEgcApplied()?.let { args.putDouble("egc_applied", it.toDouble()) }
                analytics.getStoreCredit()?.let { args.putDouble("store_credit", it.toDouble()) }
                analytics.getMuseApplied()?.let { args.putDouble("muse_applied", it.toDouble()) }
                itemsArray?.let { ecommerce.putItemsArray(it) }
            }
            else -> {
                // Unrecognised event names are still logged, with only affiliation, currency,
                // value and cart_id.
                AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(eventName, args)
                return
            }
        }
        
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(eventName, args)
    }
    
    @JvmStatic
    fun toItemBundle(item: ItemAnalytics): Bundle {
        val it = item
        val param = Bundle()
        
        // Nullable strings are put even when null, so the key is present with a null value;
        // numeric fields below are left out when null.
        param.putString(FirebaseAnalytics.Param.ITEM_ID, it.getItemId())
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, it.getName())
        param.putString(FirebaseAnalytics.Param.ITEM_BRAND, it.getBrand())
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.getCategory1())
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.getCategory2())
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it.getCategory3())
        param.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, it.getCategory4())
        param.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.getVariant())
        param.putString("item_category5", it.getGender())
        it.getPrice()?.let { price -> param.putDouble("price", price.toDouble()) }
        // Discount is sent as given here, without the absolute value used in logAddToWishlist.
        it.getDiscount()?.let { discount -> param.putDouble("discount", discount.toDouble()) }
        it.getQuantity()?.let { quantity -> param.putInt("quantity", quantity.toInt()) }
        
        return param
    }
    
    /**
     * Builds item bundles for the cart items that carry analytics data.
     */
    @JvmStatic
    fun toItemBundleArray(itemList: List<Item>): Array<Bundle> {
        val items = mutableListOf<Bundle>()
        
        for (cartItem in itemList) {
            val it = cartItem.getAnalytics()?.let { toItemBundle(it) }
            it?.let { items.add(it) }
        }
        
        return Array(items.size) { items[it] }
    }
    
    /**
     * One bundle per entry, in list order, with no filtering.
     */
    @JvmStatic
    fun toItemBundleArrayMapped(itemList: List<ItemAnalytics>): Array<Bundle> {
        return itemList.map { toItemBundle(it) }.toTypedArray()
    }
    
    @JvmStatic
    fun logWishlistClick(clickComponent: String?) {
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(
            "item_click",
            BundleBuilder().apply {
                putString("item_click_id", "wishlist")
                putString("item_click_type", "navbar_item")
                // A null clickComponent is stored as a null value, not left out.
                putString("item_click_component", clickComponent)
            }.bundle
        )
    }
    
    @JvmStatic
    fun logPermissionChange(authStatus: UNAuthorizationStatus) {
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(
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
        
        val productAnalytics = itemId?.getAnalytics()
        
        productAnalytics?.getItem_id()?.let { item.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
        productAnalytics?.getName()?.let { item.putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
        productAnalytics?.getCategory1()?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
        productAnalytics?.getCategory2()?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
        productAnalytics?.getCategory3()?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
        productAnalytics?.getGender()?.let { item.putString("item_category5", it) }
        productAnalytics?.getBrand()?.let { item.putString(FirebaseAnalytics.Param.ITEM_BRAND, it) }
        productAnalytics?.getVariant()?.let { item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
        productAnalytics?.getPrice()?.let { item.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
        // Index, list id and list name are always put; null list fields are stored as null values.
        item.putInt(FirebaseAnalytics.Param.INDEX, productIndex)
        item.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
        item.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        // A selection is always counted as one unit.
        item.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(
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
        // Any language other than exactly "en", including null, is reported as Arabic.
        val languageKey = if (language == "en") {
            "English"
        } else {
            "Arabic"
        }
        
        AnalyticsProvider.getAnalytics(AnalyticsContext)
            .a.let { it.b(j1_2(it, null, "store_language", languageKey, false)) }
        AnalyticsProvider.getAnalytics(AnalyticsContext)
            .a.let { it.b(j1_2(it, null, "store_country", country?.let { name -> AppUtils.translateCountryName(name) }, false)) }
        // The comparison ignores case; a null customerInfo is not treated as Guest, so customerId
        // is passed.
        if (!customerInfo.equals("Guest", ignoreCase = true)) {
            AnalyticsProvider.getAnalytics(AnalyticsContext)
                .a.let { it.b(f1_2(it, customerId, 0)) }
        } else {
            // For guests the user id is passed as null.
            AnalyticsProvider.getAnalytics(AnalyticsContext)
                .a.let { it.b(f1_2(it, null, 0)) }
        }
        AnalyticsProvider.getAnalytics(AnalyticsContext)
            .a.let { it.b(j1_2(it, null, "user_type", customerInfo, false)) }
        AnalyticsProvider.getAnalytics(AnalyticsContext)
            .a.let { it.b(j1_2(it, null, "country_language", country_language, false)) }
        AnalyticsProvider.getAnalytics(AnalyticsContext)
            .a.let { it.b(j1_2(it, null, "store_gender", store_gender, false)) }
    }
    
    @JvmStatic
    fun logPromotionView(
        storeCode: String,
        componentList: ArrayList<Component>
    ) {
        val promoArgsList = mutableListOf<Bundle>()
        
        // Components with null items add nothing.
        for (component in componentList) {
            val items = component.getItems()
            
            items?.let {
                for (gridItem in it) {
                    val args = Bundle()
                    // A grid item without analytics still adds an empty bundle, so the promotion
                    // list has one entry per grid item.
                    gridItem.getAnalytics()?.let { analytics ->
                        analytics.getCreativeName()?.let { param ->
                            args.putString("creative_name", param)
                        }
                        analytics.getCreativeSlot()?.let { param ->
                            args.putString("creative_slot", param)
                        }
                        analytics.getLocationId()?.let { param ->
                            args.putString("location_id", param)
                        }
                        analytics.getPromotionId()?.let { param ->
                            args.putString("promotion_id", param)
                        }
                        analytics.getPromotionName()?.let { param ->
                            args.putString("promotion_name", param)
                        }
                    }
                    promoArgsList.add(args)
                }
            }
        }

        val promo = BundleBuilder().apply {
            putString(FirebaseAnalytics.Param.AFFILIATION, storeCode)
            putItemsArray(promoArgsList.toTypedArray())
        }
        
        AnalyticsProvider.getAnalytics(AnalyticsContext).logEvent(
            "view_promotion",
            promo.bundle
        )
    }
}
