package com.garnelia.levelshoes

import android.app.Activity
import com.garnelia.levelshoes.AppScreens.placeOrder
import com.garnelia.levelshoes.AppScreens.registerCustomer
import com.garnelia.levelshoes.AppScreens.signIn
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Orders and returns of a signed-in customer, from the account tab's orders row. */
@RunWith(AppTestRunner::class)
class OrdersTest {

    /** Signs in a new customer with one placed order and opens their orders; returns the order id. */
    private fun openOrders(main: Activity, email: String): String {
        val orderId = placeOrder(registerCustomer(email))
        signIn(main, email)
        tap(main, "text_order_return")
        return orderId
    }

    @Test
    fun ordersListShowsThePlacedOrder() {
        val main = startAsShopper()
        val orderId = openOrders(main, "orders@example.com")
        assertTrue(waitUntil { texts(main).containsAll(listOf(orderId, "1 item", "AED 1,450")) })
    }

    @Test
    fun orderDetailsShowTheOrder() {
        val main = startAsShopper()
        val orderId = openOrders(main, "details-order@example.com")
        tapText(main, orderId)
        assertTrue(waitUntil { texts(main).containsAll(listOf("Order details", orderId, "Your items", "Grand total")) })
    }
}
