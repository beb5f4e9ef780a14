/*
 * Builds shopping and account analytics events and user attributes from app data models and passes
 * them to AnalyticsBridge, using the application context from AppHolder. Each event method fills a
 * fresh AnalyticsParams with value-then-key put calls and sends it with trackEvent;
 * trackPromotionViews is the exception and reuses one instance across all its events.
 * trackLoginDetails and setUserProperties send each field on its own as a user attribute through
 * setUserAttribute. The cart and checkout methods send one event per line item, each repeating the
 * cart-level fields. The methods share no state of their own, so they can be called in any order.
 */
package analytics.product

import analytics.wrapper.AnalyticsBridge
import analytics.wrapper.SetUserAttributeIsoDateLogger
import app.analytics.SdkInstanceManager
import app.analytics3.AppHolder
import app.analytics4.AppUtils
import app.datacenter.AnalyticsParams
import app.logging.SdkLogger
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.SearchCategories
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.garnelia.levelshoes.data.models.shoppingbag.cart.ItemAnalytics
import core.AttributeValueParser
import core.EventDispatcher
import java.util.Locale
import kotlin.math.abs

/**
 * Stateless singleton, so every method can be called directly without setup.
 */
object AnalyticsEvents {

    /**
     * Sends add_to_wishlist for one product, using its analytics block and the caller's currency
     * and store code.
     */
    fun trackAddToWishlist(product: Product?, currency: String, storeCode: String) {
        val params = AnalyticsParams()
        // Each optional field is added only when present, so a null product or null analytics
        // block still sends an event carrying only quantity, affiliation and currency.
        product?.analytics?.let {
            it.item_id?.let { itemId -> params.put(itemId, "item_id") }
            it.name?.let { name -> params.put(name, "item_name") }
            it.brand?.let { brand -> params.put(brand, "item_brand") }
            it.category1?.let { cat1 -> params.put(cat1, "item_category") }
            it.category2?.let { cat2 -> params.put(cat2, "item_category2") }
            it.category3?.let { cat3 -> params.put(cat3, "item_category3") }
            it.gender?.let { gender -> params.put(gender, "item_category5") }
            it.variant?.let { variant -> params.put(variant, "item_variant") }
            // The price is sent as a Double whatever numeric type the model uses.
            it.price?.let { price -> params.put(price.toDouble(), "price") }
        }
        // A wishlist add always counts as one unit.
        params.put(1, "quantity")
        params.put(storeCode, "affiliation")
        product?.analytics?.let {
            // Only the magnitude of the discount is sent, so a discount of -25 goes out as 25.0.
            it.discount?.let { discount -> params.put(abs(discount.toDouble()), "discount") }
        }
        params.put(currency, "currency")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "add_to_wishlist", params
        )
    }


    /**
     * Sends collection_clicked for a tapped search category, passing each field through even when
     * the category or its action is null.
     */
    fun trackCollectionClicked(categories: SearchCategories?) {
        var params = AnalyticsParams()
        params.put(categories?.id, "category_id")
        params.put(categories?.name, "category_name")
        params.put(categories?.action?.type, "action_type")
        params.put(categories?.action?.categoryID, "action_category_id")
        // The same category id is sent under two keys, action_category_id and action_vpn.
        params.put(categories?.action?.categoryID, "action_vpn")
        params.put(categories?.action?.slug, "action_slug")
        params.put(categories?.action?.identifier, "action_identifier")
        params.put(categories?.action?.url, "action_url")

        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "collection_clicked", params
        )
    }

    /**
     * Sends select_item for a product tapped in a list, with its position and the list it came
     * from.
     */
    fun trackSelectItem(
        product: Product?,
        itemListId: String?,
        itemListName: String?,
        index: Int,
        currency: String,
        storeCode: String
    ) {
        var params = AnalyticsParams()
        product?.analytics?.let {
            it.item_id?.let { itemId -> params.put(itemId, "item_id") }
            it.name?.let { name -> params.put(name, "item_name") }
            it.category1?.let { cat1 -> params.put(cat1, "item_category") }
            it.category2?.let { cat2 -> params.put(cat2, "item_category2") }
            it.category3?.let { cat3 -> params.put(cat3, "item_category3") }
            it.gender?.let { gender -> params.put(gender, "item_category5") }
            it.brand?.let { brand -> params.put(brand, "item_brand") }
            it.variant?.let { variant -> params.put(variant, "item_variant") }
            it.price?.let { price -> params.put(price.toDouble(), "price") }
            // Unlike trackAddToWishlist, the absolute discount goes under item_discount rather
            // than discount.
            it.discount?.let { discount -> params.put(abs(discount.toDouble()), "item_discount") }
        }
        // The index is sent exactly as the caller passes it; this code applies no offset to it.
        params.put(index, "index")
        params.put(storeCode, "affiliation")
        // The list id is added only when non-null, while the list name below is put even when
        // null.
        itemListId?.let { params.put(it, "item_list_id") }
        params.put(itemListName, "item_list_name")
        params.put(1, "quantity")
        params.put(currency, "currency")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "select_item", params
        )
    }

    /** Sets the signed-in customer's profile and store as user attributes after a login. */
    fun trackLoginDetails(
        response: LogInUserResponse?,
        fullName: String?,
        language: String?,
        country: String?,
        phone: String?,
        storeCode: String?,
        platform: String?,
        segments: String?
    ) {
        // The application context is read once and reused for every attribute below.
        val application = AppHolder.getInstance().applicationContext
        response?.email?.let {
            AnalyticsBridge.setUserAttribute(application, it.lowercase(Locale.ROOT), "USER_ATTRIBUTE_USER_EMAIL")
        }
        AnalyticsBridge.setUserAttribute(application, fullName, "full_name")
        // A null, empty or whitespace-only phone number sets no mobile attribute.
        if (!phone.isNullOrBlank()) {
            AnalyticsBridge.setUserAttribute(application, phone, "USER_ATTRIBUTE_USER_MOBILE")
        }
        // Only the exact string "en" maps to English; null, "EN" or any other code is reported as
        // Arabic.
        AnalyticsBridge.setUserAttribute(application, if (language == "en") "English" else "Arabic", "store_language")
        // The country is passed through AppUtils.translateCountryName and is skipped when null.
        if (country != null) {
            AnalyticsBridge.setUserAttribute(application, AppUtils.translateCountryName(country), "store_country")
        }
        AnalyticsBridge.setUserAttribute(application, storeCode, "store_code")
        AnalyticsBridge.setUserAttribute(application, platform, "platform")
        AnalyticsBridge.setUserAttribute(application, segments, "segments")
    }

    /**
     * Sets the full user attribute profile from a login response plus app-side values such as
     * idfv, language, user type and gender.
     */
    fun setUserProperties(
        response: LogInUserResponse?,
        idfv: String?,
        language: String?,
        countryCode: String?,
        userId: String?,
        userType: String?,
        countryLanguage: String,
        gender: String?
    ) {

        val application = AppHolder.getInstance().applicationContext
        response?.firstname?.let {
            AnalyticsBridge.setUserAttribute(
                application,
                it,
                "USER_ATTRIBUTE_USER_FIRST_NAME"
            )
        }
        response?.lastname?.let {
            AnalyticsBridge.setUserAttribute(
                application,
                it,
                "USER_ATTRIBUTE_USER_LAST_NAME"
            )
        }
        // The birthday is sent only when it is non-blank and EventDispatcher.isValid accepts it,
        // and then in the form AttributeValueParser.parse returns.
        response?.dob?.let { dob ->
            try {
                if (dob.isNotBlank() && EventDispatcher.isValid(dob)) {
                    AnalyticsBridge.setUserAttribute(
                        application,
                        AttributeValueParser.parse(dob),
                        "USER_ATTRIBUTE_USER_BDAY"
                    )
                }
            } catch (throwable: Throwable) {
                // Any Throwable from validating or parsing the date is logged at level 1 and
                // swallowed, so a bad birthday does not stop the attributes set after it.
                SdkLogger.coreLogger.log(
                    1,
                    throwable,
                    message = SetUserAttributeIsoDateLogger
                )
            }
        }
        // The lowercased email is set as both the user name and the email attribute, and it also
        // becomes the unique id when a default SDK instance exists.
        val email = response?.email
        if (email != null) {
            AnalyticsBridge.setUserAttribute(
                application,
                email.lowercase(Locale.ROOT),
                "USER_ATTRIBUTE_USER_NAME"
            )
            AnalyticsBridge.setUserAttribute(
                application,
                email.lowercase(Locale.ROOT),
                "USER_ATTRIBUTE_USER_EMAIL"
            )

            SdkInstanceManager.defaultInstance?.let {
                AnalyticsBridge.setUniqueId(
                    application,
                    email.lowercase(Locale.ROOT),
                    it
                )
            }
        } else {
            // Without an email, the unique id is set to an empty string on the default instance,
            // if one exists.
            SdkInstanceManager.defaultInstance?.let { AnalyticsBridge.setUniqueId(application, "", it) }
        }
        // Only the first custom attribute with code "telephone" is used, and only when its value
        // is non-blank.
        response?.customAttributes?.find { it.attributeCode == "telephone" }?.let {
            it.value?.let {
                val mobileNo = it
                if (mobileNo.isNotBlank()) {
                    AnalyticsBridge.setUserAttribute(
                        application,
                        mobileNo,
                        "USER_ATTRIBUTE_USER_MOBILE"
                    )
                }
            }
        }
        // The account creation value is forwarded unchanged as signedUpOn.
        response?.createdAt?.let {
            AnalyticsBridge.setUserAttribute(application, it, "signedUpOn")
        }

        AnalyticsBridge.setUserAttribute(application, idfv, "idfv")
        val lang = if (language == "en") "English" else "Arabic"
        AnalyticsBridge.setUserAttribute(application, lang, "store_language")
        if (countryCode != null) {
            AnalyticsBridge.setUserAttribute(
                application, AppUtils.translateCountryName(countryCode),
                "store_country"
            )
        }
        // The check ignores case, so "guest" and "GUEST" also count as guests; a null userType
        // does not equal "Guest", so it takes the signed-in branch and sends userId with sign-in
        // type "email".
        if (!userType.equals("Guest", true)) {
            AnalyticsBridge.setUserAttribute(
                application, userId,
                "user_id"
            )
            AnalyticsBridge.setUserAttribute(application, "email", "sign_in_type")
        } else {
            // Guests get empty strings for user_id and sign_in_type.
            AnalyticsBridge.setUserAttribute(
                application, "",
                "user_id"
            )
            AnalyticsBridge.setUserAttribute(application, "", "sign_in_type")
        }
        AnalyticsBridge.setUserAttribute(application, userType, "user_type")
        AnalyticsBridge.setUserAttribute(application, countryLanguage, "country_language")
        AnalyticsBridge.setUserAttribute(application, gender, "store_gender")
        // The platform attribute is fixed to "Android" here, while trackLoginDetails sends the
        // caller's platform value.
        AnalyticsBridge.setUserAttribute(application, "Android", "platform")

        // The default shipping address is the saved address whose id matches defaultShipping as a
        // Long; when none matches, all four shipping fields below become empty strings.
        val address = response?.addresses?.find { it.id == response?.defaultShipping?.toLong() }
        // Every map value falls back to an empty string, so each of the four lookups below finds a
        // value and each attribute is always set.
        val detailsMap = mutableMapOf(
            Pair("shipping_mobile_number", address?.telephone ?: ""),
            Pair("shipping_city", address?.city ?: ""),
            Pair("shipping_address_line_1", address?.street?.getOrNull(0) ?: ""),
            Pair(
                "shipping_address_line_2",
                address?.street?.takeIf { it.size > 1 }?.get(1) ?: ""
            )
        )

        detailsMap["shipping_city"]?.let { city ->
            AnalyticsBridge.setUserAttribute(application, city, "shipping_city")
        }
        detailsMap["shipping_address_line_1"]?.let { addressLine1 ->
            AnalyticsBridge.setUserAttribute(application, addressLine1, "shipping_address_line_1")
        }
        detailsMap["shipping_address_line_2"]?.let { addressLine2 ->
            AnalyticsBridge.setUserAttribute(application, addressLine2, "shipping_address_line_2")
        }
        detailsMap["shipping_mobile_number"]?.let { mobileNumber ->
            AnalyticsBridge.setUserAttribute(application, mobileNumber, "shipping_mobile_number")
        }
        // The newsletter flag is set only when extension attributes are present.
        response?.extensionAttributes?.let {
            AnalyticsBridge.setUserAttribute(
                application,
                it.isSubscribed,
                "newsletter_signup"
            )
        }
    }

    /**
     * Sends one eventName event per cart item, so a three-item cart produces three events, each
     * repeating the cart's currency, affiliation, total, coupon and quote id.
     */
    fun trackCartItems(analytics: Analytics, items: List<Item>, eventName: String) {

        for (item in items) {
            val params = AnalyticsParams()
            // An item without an analytics block still produces an event, carrying only the
            // cart-level fields.
            item.analytics?.let {
                params.put(it.itemId, "item_id")
                params.put(it.name, "item_name")
                params.put(it.brand, "item_brand")
                params.put(it.category1, "item_category")
                params.put(it.category2, "item_category2")
                params.put(it.category3, "item_category3")
                params.put(it.variant, "item_variant")
                params.put(it.gender, "item_category5")
                params.put(it.category4, "item_category4")
                // Price, quantity and discount are passed as the model holds them, with no
                // conversion or absolute value.
                params.put(it.price, "price")
                params.put(it.quantity, "quantity")
                params.put(it.discount, "discount")
            }
            params.put(analytics.currency, "currency")
            params.put(analytics.affiliation, "affiliation")
            params.put(analytics.grandTotal, "value")
            params.put(analytics.couponCode, "coupon")
            params.put(analytics.quoteId, "cart_id")

            // Add checkout specific parameters
            if (eventName == "begin_checkout") {
                // These totals are added only when the event name is exactly "begin_checkout".
                params.put(analytics.egcApplied, "egc_applied")
                params.put(analytics.museApplied, "muse_applied")
                params.put(analytics.storeCredit, "store_credit")
                params.put(analytics.taxAmount, "tax")
            }

            AnalyticsBridge.trackEvent(AppHolder.getInstance().applicationContext, eventName, params)
        }
    }

    /** trackCheckoutItems with no payment method. */
    fun trackCheckoutItemsWithDefaults(analytics: Analytics, items: List<ItemAnalytics>?, eventName: String, paymentType: String?) =
        trackCheckoutItems(analytics, items, eventName, paymentType)

    /**
     * Sends one eventName event per checkout item, each with the full set of order-level totals
     * and shipping details; a null or empty list sends nothing.
     */
    fun trackCheckoutItems(analytics: Analytics, items: List<ItemAnalytics>?, eventName: String,
                          paymentType: String? = null, paymentMethod: String? = null) {

        items?.forEach { item ->
            val params = AnalyticsParams()
            params.put(item.itemId, "item_id")
            params.put(item.name, "item_name")
            params.put(item.brand, "item_brand")
            params.put(item.category1, "item_category")
            params.put(item.category2, "item_category2")
            params.put(item.category3, "item_category3")
            params.put(item.variant, "item_variant")
            params.put(item.gender, "item_category5")
            params.put(item.category4, "item_category4")
            params.put(item.price, "price")
            params.put(item.quantity, "quantity")
            params.put(item.discount, "discount")

            params.put(analytics.quoteId, "cart_id")
            params.put(analytics.currency, "currency")
            params.put(analytics.affiliation, "affiliation")
            params.put(analytics.grandTotal, "value")
            params.put(analytics.couponCode, "coupon")
            params.put(analytics.egcApplied, "egc_applied")
            params.put(analytics.museApplied, "muse_applied")
            params.put(analytics.storeCredit, "store_credit")
            params.put(analytics.packageType, "package_type")
            params.put(analytics.giftWrap, "gift_wrap")
            params.put(analytics.giftMessage, "gift_message")
            params.put(analytics.deliveryTier, "delivery_tier")
            params.put(analytics.shippingTier, "shipping_tier")
            params.put(analytics.orderAddressCity, "order_address_city")
            params.put(analytics.shippingAmount, "shipping")
            params.put(analytics.taxAmount, "tax")

            // Add checkout specific parameters
            when (eventName) {
                "load_checkout" -> {
                    params.put(paymentType, "payment_type")
                }
                "add_shipping_info" -> {
                    params.put(paymentType, "payment_type")
                }
                "add_payment_info" -> {
                    params.put(paymentType, "payment_type")
                }
                "start_payment" -> {
                    params.put(paymentType, "payment_type")
                }
                "purchase" -> {
                    // For a purchase, the payment type goes under pur_payment_method and the
                    // paymentMethod argument under transaction_id.
                    params.put(paymentType, "pur_payment_method")
                    params.put(paymentMethod, "transaction_id")
                }
            }

            AnalyticsBridge.trackEvent(AppHolder.getInstance().applicationContext, eventName, params)
        }
    }


    /**
     * Reports the profile shown on the account screen: the signed-in customer's names, or none
     * for a guest, with the store's country.
     */
    fun logUserProfile(
        user: LogInUserResponse?,
        firstName: String?,
        lastName: String?,
        countryName: String?,
        countryId: String?
    ) {
        // Every missing value is sent as an empty string, so a guest with no user gets customer_id
        // "".
        val params = AnalyticsParams()
        params.put(user?.id?.toString() ?: "", "customer_id")
        params.put(firstName ?: "", "first_name")
        params.put(lastName ?: "", "last_name")
        params.put(countryName ?: "", "country_name")
        params.put(countryId ?: "", "country_id")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "user_profile", params
        )
    }

    /**
     * Reports the profile shown on the account screen, with the chosen delivery city and zone.
     */
    fun logUserProfile(
        user: LogInUserResponse?,
        firstName: String?,
        lastName: String?,
        countryName: String?,
        countryId: String?,
        cityId: String?,
        zoneId: String?,
        cityName: String?
    ) {
        // Same fields as the shorter overload, plus city id, zone id and city name, each also
        // defaulting to an empty string.
        val params = AnalyticsParams()
        params.put(user?.id?.toString() ?: "", "customer_id")
        params.put(firstName ?: "", "first_name")
        params.put(lastName ?: "", "last_name")
        params.put(countryName ?: "", "country_name")
        params.put(countryId ?: "", "country_id")
        params.put(cityId ?: "", "city_id")
        params.put(zoneId ?: "", "zone_id")
        params.put(cityName ?: "", "city_name")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "user_profile", params
        )
    }

    /**
     * Reports a saved address with the language, the country and the bag it was saved for.
     */
    fun logAddAddress(
        languageCode: String?,
        countryName: String?,
        currency: String?,
        totalAmount: Any?,
        cartId: String?,
        items: String?
    ) {
        val params = AnalyticsParams()
        params.put(languageCode ?: "", "language")
        params.put(countryName ?: "", "country_name")
        params.put(currency ?: "", "currency")
        // The total is sent as text from toString, so 199.5 goes out as "199.5" and null as "".
        params.put(totalAmount?.toString() ?: "", "value")
        params.put(cartId ?: "", "cart_id")
        // Items arrive already joined into one string and are passed through as-is.
        params.put(items ?: "", "items")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "add_address", params
        )
    }

    /**
     * Sends registration with the email lowercased under Locale.ROOT, the same normalisation used
     * for the email user attributes.
     */
    fun trackRegistration(email: String) {
        val params = AnalyticsParams()
        params.put(email.lowercase(Locale.ROOT), "email")
        AnalyticsBridge.trackEvent(
            AppHolder.getInstance().applicationContext,
            "registration", params
        )
    }

    fun trackPromotionViews(componentList: ArrayList<Component>) {
        // One AnalyticsParams is created before the loops and reused, so every view_promotion
        // event is sent with this same instance, filled again by each promotion's puts.
        val params = AnalyticsParams()
        for (x in componentList){
            // Components without items and items without analytics are skipped, so one event is
            // sent per item that has an analytics block.
            x.items?.let {
                for (y in it) {
                    y.analytics?.let {
                        params.put(it.creativeName, "creative_name")
                        params.put(it.creativeSlot, "creative_slot")
                        params.put(it.locationId, "location_id")
                        params.put(it.promotionId, "promotion_id")
                        params.put(it.promotionName, "promotion_name")
                        AnalyticsBridge.trackEvent(
                            AppHolder.getInstance().applicationContext,
                            "view_promotion", params
                        )
                    }
                }
            }
        }
    }
}
