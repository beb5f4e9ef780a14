package com.garnelia.levelshoes.ui.ordersuccess

import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The order just placed: who placed it, its purchase report and the bag it emptied.
 */
@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

    fun isGuestUser(): Boolean = registerRepository.appCache.isGuestUser()

    fun getUserType(): String = if (isGuestUser()) "Guest" else "User"

    /**
     * The bag became the order, so a guest's next bag starts a new cart; a signed-in customer's
     * cart is emptied by the order itself.
     */
    fun clearCart() {
        registerRepository.appCache.cachePrefs.edit().remove(KEY_QUOTE_ID).apply()
    }

    /**
     * Reports the purchase each time the success screen's view is made, with the order's own
     * analytics: Adjust's purchase and order events, the analytics library's purchase and the
     * messaging SDK's.
     */
    fun handleAnalytics(response: OrderSuccessResponse, paymentType: String, orderNumber: String) {
        val analytics = response.newAnalytics ?: return
        val content = JsonArray()
        val productIds = JsonArray()
        analytics.items?.forEach { item ->
            val product = JsonObject()
            product.addProperty("id", item.itemId)
            product.addProperty("quantity", item.quantity)
            content.add(product)
            productIds.add(item.itemId)
        }
        val purchaseEvent = AdjustEvent("<purchase_event_token>")
        purchaseEvent.addPartnerParameter("p_product_id", productIds.toString())
        purchaseEvent.addPartnerParameter("content_type", "product")
        purchaseEvent.addPartnerParameter("content", content.toString())
        purchaseEvent.addPartnerParameter("order_obj", content.toString())
        purchaseEvent.addPartnerParameter("criteo_partner_id", "<criteo_partner_id>")
        purchaseEvent.addPartnerParameter("revenue", analytics.grandTotal.toString())
        purchaseEvent.addPartnerParameter("currency", analytics.currency)
        purchaseEvent.addPartnerParameter("order_id", orderNumber)
        // The typed revenue is set only when a grand total exists.
        analytics.grandTotal?.let { purchaseEvent.setRevenue(it, analytics.currency) }
        purchaseEvent.setOrderId(orderNumber)
        Adjust.trackEvent(purchaseEvent)

        val orderEvent = AdjustEvent("<order_event_token>")
        orderEvent.addPartnerParameter("revenue", analytics.grandTotal.toString())
        orderEvent.addPartnerParameter("currency", analytics.currency)
        orderEvent.addPartnerParameter("order_id", orderNumber)
        Adjust.trackEvent(orderEvent)

        EcommerceAnalytics.logCartEvent(
            "purchase",
            analytics,
            analytics.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
            paymentType,
            orderNumber
        )
        AnalyticsEvents.trackCheckoutItems(analytics, analytics.items, "purchase", paymentType, orderNumber)
    }

    companion object {
        private const val KEY_QUOTE_ID = "key_quote_id"
    }
}
