package com.garnelia.levelshoes.ui.ordersuccess

import analytics.EcommerceAnalytics
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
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
     * Reports the purchase once, with the order's own analytics.
     */
    fun handleAnalytics(response: OrderSuccessResponse, paymentType: String, orderNumber: String) {
        val analytics = response.newAnalytics ?: return
        EcommerceAnalytics.logCartEvent(
            "purchase",
            analytics,
            analytics.items?.let(EcommerceAnalytics::toItemBundleArrayMapped),
            paymentType,
            orderNumber
        )
    }

    companion object {
        private const val KEY_QUOTE_ID = "key_quote_id"
    }
}
