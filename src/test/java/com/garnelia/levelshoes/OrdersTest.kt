package com.garnelia.levelshoes

import android.app.Activity
import android.os.Looper
import com.garnelia.levelshoes.ui.orders.OrderDetailsFragment
import com.garnelia.levelshoes.AppScreens.api
import com.garnelia.levelshoes.AppScreens.placeOrder
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.registerCustomer
import com.garnelia.levelshoes.AppScreens.signIn
import com.garnelia.levelshoes.AppScreens.startAsShopper
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
        // the back arrow returns to my account; the customer signed in next sees only their own orders
        tap(main, "toolbarLeftIcon")
        assertTrue(waitUntil { !main.isFinishing && view(main, "text_order_return") != null })
        tap(main, "view_sign_in")
        tap(main, "textSignOut")
        AppScreens.tapInDialog("Confirm")
        val nextId = openOrders(main, "orders-next@example.com")
        assertTrue(texts(main).toString(), waitUntil { nextId in texts(main) && orderId !in texts(main) })
    }

    @Test
    fun ordersListShowsTheNewestFirst() {
        val main = startAsShopper()
        val token = registerCustomer("orders-two@example.com")
        val older = placeOrder(token)
        val newer = placeOrder(token, "SO-M-CRT06", "100641")
        signIn(main, "orders-two@example.com")
        tap(main, "text_order_return")
        // the list's rows in turn: the newer order's first
        val list = { view(main, "recyclerViewOrders") as androidx.recyclerview.widget.RecyclerView? }
        val row = { i: Int ->
            list()?.scrollToPosition(i)
            list()?.findViewHolderForAdapterPosition(i)?.itemView?.let(::textsIn).orEmpty()
        }
        assertTrue(texts(main).toString(), laidOut { newer in row(0) })
        assertTrue(texts(main).toString(), laidOut { older in row(1) })
    }

    @Test
    fun orderDetailsShowTheOrder() {
        val main = startAsShopper()
        val orderId = openOrders(main, "details-order@example.com")
        tapText(main, orderId)
        assertTrue(waitUntil { texts(main).containsAll(listOf("Order details", orderId, "Billing address", "Your items", "Grand total")) })
        // the order's answer fills its product row and totals; a processing order offers no return
        assertTrue(texts(main).toString(), laidOut { texts(main).containsAll(listOf("Cloud Runner Sneakers", "VAT(5)%")) && texts(main).count { it == "AED 1,450" } >= 2 })
        assertFalse(view(main, "return_request")!!.isEnabled)
    }

    /**
     * Places an order of [vpn] in [sizeId] for a new customer, has the carrier report it delivered,
     * signs in and opens the order's details and its return button; returns the order id.
     */
    private fun openReturnPicker(main: Activity, email: String, vpn: String, sizeId: String): String {
        val orderId = placeOrder(registerCustomer(email), vpn, sizeId)
        api("POST", "orders/oms/order/$orderId/delivered")
        signIn(main, email)
        tap(main, "text_order_return")
        tapText(main, orderId)
        // the return button works once the order's details have come
        val details = { AppScreens.shownFragment(main) as? OrderDetailsFragment }
        check(waitUntil { details()?.viewModel?.orderDetails?.value != null && view(main, "return_request")?.isEnabled == true }) { "no return for a delivered order: " + texts(main) }
        tap(main, "return_request")
        return orderId
    }

    /** Waits until [condition] holds, letting the main looper's clock run on so that lists lay out their rows. */
    private fun laidOut(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** Picks the first listed item of the return picker with the reason [reason]. */
    private fun pickItem(main: Activity, reason: String) {
        check(laidOut { view(main, "checkBoxSelector") != null }) { "no items: " + texts(main) }
        // the reasons sheet lists the reasons that came with the return methods
        check(laidOut { (AppScreens.shownFragment(main) as ReturnItemPickerFragment).reasons.isNotEmpty() }) { "no return methods" }
        tap(main, "checkBoxSelector")
        tap(main, "textReason")
        check(laidOut { reason in AppScreens.dialogTexts() }) { "no reasons: " + AppScreens.dialogTexts() }
        AppScreens.tapInDialog(reason)
    }

    @Test
    fun returnButtonOpensTheReturnItemPicker() {
        val main = startAsShopper()
        openReturnPicker(main, "returns-open@example.com", "SO-M-CRT06", "100641")
        assertTrue(laidOut { AppScreens.shownFragment(main) is ReturnItemPickerFragment && "Court Classic Sneakers" in texts(main) })
    }

    @Test
    fun pickingNoItemKeepsAskingToSelect() {
        val main = startAsShopper()
        openReturnPicker(main, "returns-none@example.com", "SO-M-CRT06", "100642")
        assertTrue(laidOut { texts(main).containsAll(listOf("Court Classic Sneakers", "Select and schedule pick-up")) })
        assertFalse(view(main, "buttonSchedulePickUp")!!.isEnabled)
    }

    @Test
    fun pickingAnItemOpensTheSchedule() {
        val main = startAsShopper()
        openReturnPicker(main, "returns-pick@example.com", "SO-M-CRT06", "100644")
        pickItem(main, "Too big")
        assertTrue(laidOut { "Too big" in texts(main) && view(main, "buttonSchedulePickUp")!!.isEnabled })
        tap(main, "buttonSchedulePickUp")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is OrderReturnScheduleFragment })
        assertTrue(laidOut { texts(main).containsAll(listOf("Returning items (1)", "Courier pickup", "AED 1,150")) })
    }

    @Test
    fun bookingTheReturnSendsItToTheServer() {
        val main = startAsShopper()
        val orderId = openReturnPicker(main, "returns-book@example.com", "NA-W-ALP05", "100538")
        pickItem(main, "Not as described")
        tap(main, "buttonSchedulePickUp")
        check(laidOut { texts(main).containsAll(listOf("Courier pickup", "Return in store")) }) { "no pick-up: " + texts(main) }
        // the courier pickup shown chosen is the method held; the store row can be chosen instead
        val schedule = AppScreens.shownFragment(main) as OrderReturnScheduleFragment
        assertEquals("pickup", schedule.selectedDate)
        val rows = view(main, "recycleViewSlots") as androidx.recyclerview.widget.RecyclerView
        val box = { i: Int -> rows.getChildAt(i).findViewById<android.widget.CheckBox>(com.levelshoes.R.id.checkbox)!! }
        box(1).performClick()
        assertTrue(laidOut { schedule.selectedDate == "dropoff" && box(1).isChecked && !box(0).isChecked })
        tap(main, "buttonBookReturn")
        val line = { serverGet("orders/oms/order/$orderId")["orders"].asJsonObject["order"].asJsonObject["line_details"].asJsonObject["line"].asJsonArray[0].asJsonObject }
        assertTrue(waitUntil { line()["product_status"].asString == "Return initiated" })
        assertEquals("N", line()["returnable"].asString)
        assertTrue(waitUntil { "Your return request for order $orderId has been received." in texts(main) })
    }

    @Test
    fun theReturnsNoticeStaysOnTheOrderAfterOpeningTheReturnAgain() {
        val main = startAsShopper()
        val token = registerCustomer("returns-twice@example.com")
        // two pairs: one goes back, the other can still be returned afterwards
        api("POST", "checkout/cart/add/item/v1", """{"vpn":"NA-W-CLR01","sizeID":"100136","quantity":1}""", token)
        val orderId = placeOrder(token)
        api("POST", "orders/oms/order/$orderId/delivered")
        signIn(main, "returns-twice@example.com")
        tap(main, "text_order_return")
        tapText(main, orderId)
        val returnable = { waitUntil { (AppScreens.shownFragment(main) as? OrderDetailsFragment)?.viewModel?.orderDetails?.value != null && view(main, "return_request")?.isEnabled == true } }
        check(returnable()) { texts(main).toString() }
        tap(main, "return_request")
        pickItem(main, "Too big")
        tap(main, "buttonSchedulePickUp")
        check(laidOut { "Courier pickup" in texts(main) }) { "no pick-up: " + texts(main) }
        tap(main, "buttonBookReturn")
        val notice = "Your return request for order $orderId has been received."
        check(waitUntil { notice in texts(main) }) { texts(main).toString() }
        // the other pair's return opens, and back on the order the notice is still shown
        check(returnable()) { texts(main).toString() }
        tap(main, "return_request")
        check(laidOut { AppScreens.shownFragment(main) is ReturnItemPickerFragment })
        main.onBackPressed()
        assertTrue(texts(main).toString(), laidOut { AppScreens.shownFragment(main) is OrderDetailsFragment && notice in texts(main) })
    }

    @Test
    fun kuwaitOrderReturnedInTheKuwaitStoreCanGoBackToAStore() {
        val orderId = AppScreens.placeKuwaitOrder(registerCustomer("srv-kuwait-return@example.com"))
        api("POST", "orders/oms/order/$orderId/delivered")
        val main = AppScreens.switchStore(startAsShopper(), "Kuwait")
        signIn(main, "srv-kuwait-return@example.com")
        tap(main, "text_order_return")
        tapText(main, orderId)
        check(waitUntil { (AppScreens.shownFragment(main) as? OrderDetailsFragment)?.viewModel?.orderDetails?.value != null && view(main, "return_request")?.isEnabled == true }) { texts(main).toString() }
        tap(main, "return_request")
        pickItem(main, "Too big")
        tap(main, "buttonSchedulePickUp")
        // a Kuwait address is domestic for the Kuwait store: the items may go back to a store
        assertTrue(texts(main).toString(), laidOut { texts(main).containsAll(listOf("Courier pickup", "Return in store")) })
    }
}
