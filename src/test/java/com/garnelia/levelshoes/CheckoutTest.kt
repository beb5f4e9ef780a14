package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Checkout from the bag: order review, delivery, payment and placing the order on the server replacement. */
@RunWith(AppTestRunner::class)
class CheckoutTest {

    private fun openCheckout(): android.app.Activity {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        tapText(main, "Secure checkout")
        check(waitUntil { texts(main).containsAll(listOf("Place order", "Add a delivery address", "Add payment method")) }) { texts(main).toString() }
        return main
    }

    @Test
    fun orderReviewShowsTheBagWithItsTotals() {
        val main = openCheckout()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Home delivery", "Click and collect", "Standard box", "1 item", "AED 1,450")))
    }

    @Test
    fun placingTheOrderWithoutAnAddressAsksForOne() {
        val main = openCheckout()
        tapText(main, "Place order")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Please add an address") })
    }

    @Test
    fun emptyAddressFormShowsItsError() {
        val main = openCheckout()
        tapText(main, "Add a delivery address")
        AppScreens.tapTextInDialog("Add new address")
        tapText(main, "Save address")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Please check all the fields marked in red") })
    }

    @Test
    fun chosenPaymentMethodShowsInTheReview() {
        val main = openCheckout()
        tapText(main, "Add payment method")
        waitUntil { AppScreens.dialogTexts().contains("Cash on delivery") }
        assertTrue(AppScreens.dialogTexts().toString(), AppScreens.dialogTexts().containsAll(listOf("Credit or debit card", "Google Pay", "Cash on delivery")))
        AppScreens.tapTextInDialog("Cash on delivery")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Payment method", "Cash on delivery")) })
    }

    /** Adds a delivery address from the order review through the address form. */
    private fun addAddress(main: android.app.Activity) {
        tapText(main, "Add a delivery address")
        AppScreens.tapTextInDialog("Add new address")
        for ((hint, text) in listOf("First name" to "Ada", "Last name" to "Lane", "Email" to "ada@example.com",
                "Mobile number" to "501234567", "Street and building" to "1 Palm Street", "Area" to "Marina"))
            AppScreens.enterHint(main, hint, text)
        tapText(main, "Save address")
    }

    @Test
    fun filledAddressFormSavesTheAddress() {
        val main = openCheckout()
        addAddress(main)
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("1 Palm Street") } })
    }

    @Test
    fun cashOnDeliveryOrderReachesTheSuccessScreen() {
        val main = openCheckout()
        addAddress(main)
        waitUntil { texts(main).any { it.contains("1 Palm Street") } }
        tapText(main, "Add payment method")
        AppScreens.tapTextInDialog("Cash on delivery")
        waitUntil { texts(main).contains("Cash on delivery") }
        tapText(main, "Place order")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Order number: ") } })
        val number = texts(main).first { it.startsWith("Order number: ") }.removePrefix("Order number: ")
        val order = serverGet("orders/oms/order/$number").toString()
        assertTrue(order, order.contains("cashOnDelivery") && order.contains("1 Palm Street"))
    }}
