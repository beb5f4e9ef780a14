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
}
