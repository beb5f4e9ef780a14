package com.garnelia.levelshoes

import android.view.View
import android.widget.EditText
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The shopping bag tab on the guest's cart in the server replacement. */
@RunWith(AppTestRunner::class)
class ShoppingBagTest {

    @Test
    fun bagShowsItsLinesAndTotals() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        val shown = listOf("Cloud Runner Sneakers", "Shopping bag (1)", "Qty: 1", "Subtotal  1 item", "AED 1,450")
        // the size line may carry a stock note, since other tests' orders draw on the same stock
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(shown) && texts(main).any { it.startsWith("Size: 36 EU") } })
    }

    @Test
    fun quantityChangeUpdatesTheLineAndTotal() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        waitUntil { view(main, "layoutQuantity") != null }
        view(main, "layoutQuantity")!!.findViewById<View>(main.resources.getIdentifier("mask", "id", main.packageName))!!.performClick()
        AppScreens.tapTextInDialog("2")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Qty: 2", "AED 2,900")) })
    }

    @Test
    fun removeTakesTheLineOut() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36", "LS1001" to "LS1001-37")
        waitUntil { texts(main).contains("Shopping bag (2)") }
        tapText(main, "Remove")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Shopping bag (1)") })
        assertTrue(texts(main).contains("Subtotal  1 item"))
    }

    @Test
    fun wrongPromoCodeShowsItsErrorAndRightOneLowersTheTotal() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        tapText(main, "Add a promo code or gift card")
        (view(main, "editPromoCode") as EditText).setText("NOPE")
        tapText(main, "Apply")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("The promo code NOPE is not valid.") })
        (view(main, "editPromoCode") as EditText).setText("WELCOME10")
        tapText(main, "Apply")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Discount  WELCOME10", "-AED 145", "AED 1,305")) })
    }

    @Test
    fun emptyBagSaysSo() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main)
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Your bag is empty") })
        assertTrue(texts(main).none { it == "Secure checkout" })
    }

    @Test
    fun secureCheckoutOpensTheOrderReview() {
        val main = AppScreens.startAsShopper()
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        tapText(main, "Secure checkout")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Checkout", "Place order", "AED 1,450")) })
    }
}
