/*
 * Runs checkout through the UI and then checks both what the screens show and what the storefront
 * server started by the runner holds. It reads that server back with serverGet and AppScreens.api.
 * Most tests start at openCheckout, which opens the order review with one item in the bag. Shared
 * helpers then add addresses, cards or payment methods before the order is placed. Card and
 * redirect payments only reach the success screen while AppScreens.setPaymentsPaid(true) is on, so
 * each test that turns it on turns it off again in a finally block. Cart and review data is read
 * with the screen's guest quote id.
 */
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

    /**
     * The pair names a product and one of its variants. orderReviewShowsTheBagWithItsTotals
     * expects this bag to give "1 item" and "AED 1,450".
     */
    private fun openCheckout() = AppScreens.openCheckout("LS1001" to "LS1001-36")

    /** Starts the app and opens the e-gift card form from the search screen's categories. */
    private fun openEGiftCardForm() = AppScreens.startAsShopper().also { main ->
        AppScreens.tap(main, "nav_search")
        // If the category cannot be scrolled into view, check fails with the screen's texts as its
        // message, so the failure shows what was on screen instead.
        check(AppScreens.scrollToText(main, "recyclerview_category_search", "E-gift cards")) { texts(main).toString() }
        // The tap goes to the click_area view over the "E-gift cards" text, not to the text
        // itself.
        AppScreens.tapOver(main, "E-gift cards", "click_area")
    }

    /** Opens the order review's form for a new delivery address. */
    private fun openAddressForm() = openCheckout().also { tapText(it, "Add a delivery address"); AppScreens.tapInDialog("Add new address") }

    @Test
    fun orderReviewShowsTheBagWithItsTotals() {
        val main = openCheckout()
        // The items must match these shown texts exactly. The texts are the failure message, so a
        // mismatch shows everything that was on screen.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Home delivery", "Click and collect", "Standard box", "1 item", "AED 1,450")))
    }

    @Test
    fun placingTheOrderWithoutAnAddressAsksForOne() {
        val main = openCheckout()
        tapText(main, "Place order")
        // The warning only shows after the tap is handled, so the test polls for it instead of
        // checking at once.
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Please add an address") })
    }

    @Test
    fun emptyAddressFormShowsItsError() {
        val main = openAddressForm()
        tapText(main, "Save address")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Please check all the fields marked in red") })
    }

    /** Taps the payment method that the review names, as [method] starts it (an instalment method's name goes on with its breakdown). */
    private fun tapNamedMethod(main: android.app.Activity, method: String) {
        // The lookup is a lambda so that each call searches the current view tree; a TextView
        // found before the review redraws could be stale.
        val name = { AppScreens.find(main.window.decorView) { it is android.widget.TextView && it.isShown && it.text.startsWith(method) } }
        check(waitUntil { name() != null }) { texts(main).toString() }
        name()!!.performClick()
    }

    @Test
    fun reviewNamesTheMethodItHoldsAndTheOneChosen() {
        val main = openCheckout()
        // with none chosen yet, the review names the method that Place order would use
        assertTrue(texts(main).toString(), "Google Pay" in texts(main) && "Add payment method" !in texts(main))
        tapNamedMethod(main, "Google Pay")
        // This wait gives the sheet time to fill. Its result is ignored because the next
        // assertions report the sheet's texts.
        waitUntil { AppScreens.dialogTexts().contains("Cash on delivery") }
        assertTrue(AppScreens.dialogTexts().toString(), AppScreens.dialogTexts().containsAll(listOf("Credit or debit card", "Google Pay", "Cash on delivery")))
        // The default store's sheet must not list KNET, which the Kuwait test further down pays
        // with.
        assertTrue(AppScreens.dialogTexts().toString(), "KNET" !in AppScreens.dialogTexts())
        AppScreens.tapInDialog("Cash on delivery")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Payment method", "Cash on delivery")) })
    }

    @Test
    fun filledAddressFormSavesTheAddress() {
        val main = openCheckout()
        AppScreens.addDeliveryAddress(main)
        // The saved address shows as a longer joined line, so the test matches part of it rather
        // than the whole text.
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("1 Palm Street") } })
    }

    @Test
    fun cashOnDeliveryOrderReachesTheSuccessScreen() {
        // placeCashOnDeliveryOrder returns the order number from the success screen, and the
        // server must hold an order under that number with this method and address.
        val number = AppScreens.placeCashOnDeliveryOrder(openCheckout())
        val order = serverGet("orders/oms/order/$number").toString()
        assertTrue(order, order.contains("cashOnDelivery") && order.contains("1 Palm Street"))
    }

    /** Adds a delivery address, then pays by a card entered in the card form, and places the order. */
    private fun placeCardOrder(main: android.app.Activity) {
        AppScreens.addDeliveryAddress(main)
        AppScreens.addCard(main, "Ada Lane", "4111 1111 1111 1111", "12/30", "123")
        // A saved card closes the card form, so the card name field leaving the view tree shows
        // that the save is done.
        check(waitUntil { AppScreens.view(main, "viewCustomCreditCardName") == null }) { texts(main).toString() }
        tapText(main, "Place order")
    }

    @Test
    fun unpaidCardPaymentStaysOnThePaymentPage() {
        val main = openCheckout()
        placeCardOrder(main)
        // The safe casts give null while another fragment is shown, so the wait only ends once the
        // payment fragment holds a pending order number.
        check(waitUntil { (AppScreens.shownFragment(main) as? com.garnelia.levelshoes.ui.payment.WebPaymentFragment)?.paymentViewModel?.pendingOrderNumber != null }) { texts(main).toString() }
        val payment = AppScreens.shownFragment(main) as com.garnelia.levelshoes.ui.payment.WebPaymentFragment
        // The shadow keeps the last loadDataWithBaseURL call, so the page the app built can be
        // checked for the pending order number.
        val page = org.robolectric.Shadows.shadowOf(payment.binding.webView).lastLoadDataWithBaseURL
        assertTrue(page?.data.toString(), page != null && page.data.contains(payment.paymentViewModel.pendingOrderNumber!!))
        assertTrue(texts(main).toString(), texts(main).none { it.startsWith("Order number: ") })
        val order = AppScreens.api("GET", "orders/oms/order/" + payment.paymentViewModel.pendingOrderNumber)
        // Without a paid payment, the server has no order under the pending number and answers
        // not_found.
        assertTrue(order, order.contains("not_found"))
    }

    @Test
    fun paidCardPaymentReachesTheSuccessScreen() {
        val main = openCheckout()
        // Payments are switched to paid for this test only, and the finally block switches them
        // back even when the assertion fails.
        AppScreens.setPaymentsPaid(true)
        try {
            placeCardOrder(main)
            assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Order number: ") } })
        } finally {
            AppScreens.setPaymentsPaid(false)
        }
        // The number is read back from the success text, for example "Order number: 123" gives
        // "123".
        val number = texts(main).first { it.startsWith("Order number: ") }.removePrefix("Order number: ")
        val order = serverGet("orders/oms/order/$number").toString()
        assertTrue(order, order.contains("creditCard") && order.contains("processing"))
    }

    @Test
    fun clickAndCollectPutsTheOrderOnTheStoreWithItsContact() {
        val main = openCheckout()
        AppScreens.addDeliveryAddress(main)
        tapText(main, "Click and collect")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Flagship store, The Dubai Mall", "Sun-Wed 10:00-23:00")) })
        // the delivery address and options give way to the store, and the contact keeps its name and email
        assertTrue(texts(main).toString(), texts(main).none { it.contains("1 Palm Street") || it.startsWith("Express delivery") })
        assertTrue(texts(main).toString(), texts(main).any { it.contains("Ada Lane") && it.contains("ada@example.com") })
        // The guest quote id picks this screen's cart on the server, so the review read back is
        // the one the app changed.
        val review = serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))
        assertTrue(review.toString(), review["selectedFulfilmentType"].asString == "clickAndCollect"
                && review["clickAndCollect"].asJsonObject["selectedAddressID"].asString == "store-dubai-mall")
        // the pick-up contact's mobile number is shown with its code once
        assertTrue(texts(main).toString(), texts(main).any { it.contains("+971 501234567") } && texts(main).none { it.contains("++") })
        // back to home delivery, the store gives way to the address
        tapText(main, "Home delivery")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("1 Palm Street") } && "Flagship store, The Dubai Mall" !in texts(main) })
    }

    @Test
    fun clickAndCollectPlacesTheOrderWithoutADeliveryAddress() {
        val main = openCheckout()
        tapText(main, "Click and collect")
        check(waitUntil { texts(main).contains("Flagship store, The Dubai Mall") }) { texts(main).toString() }
        tapText(main, "Place order")
        // The first wait must succeed, and the second must stay false through its limit of 20, so
        // the missing-address warning never shows for a pick-up order.
        assertTrue(texts(main).toString(), waitUntil { "Add a delivery address" !in texts(main) } && !waitUntil(20) { texts(main).contains("Please add an address") })
    }

    @Test
    fun paymentMethodIsChangedFromTheReviewUpToTamara() {
        val main = openCheckout()
        AppScreens.addDeliveryAddress(main)
        // the method the review names, or its Change link, opens the sheet again, whether a wallet, cash, a card or instalments
        for ((held, next) in listOf("Google Pay" to "Cash on delivery", "Cash on delivery" to "Credit or debit card",
                "Credit or debit card" to "Pay in 4 with Tabby", "Pay in 4 with Tabby" to "Split in 3 with Tamara")) {
            // cash is changed through the link beside it
            if (held == "Cash on delivery") AppScreens.tap(main, "textChange") else tapNamedMethod(main, held)
            AppScreens.tapInDialog(next)
            // The names are matched as prefixes because instalment methods carry their breakdown
            // after the name. The old method must also be gone from the screen.
            assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith(next) } && texts(main).none { it.startsWith(held) } })
        }
        // Place order goes to Tamara's payment page
        tapText(main, "Place order")
        val payment = { AppScreens.shownFragment(main) as? com.garnelia.levelshoes.ui.payment.WebPaymentFragment }
        // Placing the order opens the web payment fragment. A pending order number shows that the
        // order request was made.
        assertTrue(texts(main).toString(), waitUntil { payment()?.paymentViewModel?.pendingOrderNumber != null })
        val review = serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))
        assertTrue(review.toString(), review["selectedPaymentMethodID"].asString == "tamara")
    }

    @Test
    fun clickAndCollectOrderOfAShopperWithNoAddressTakesThePickUpContact() {
        val main = openCheckout()
        tapText(main, "Click and collect")
        check(waitUntil { texts(main).contains("Flagship store, The Dubai Mall") }) { texts(main).toString() }
        // the contact row opens the pick-up contact's form
        AppScreens.view(main, "pickUpContactView")!!.findViewById<android.view.View>(com.levelshoes.R.id.textDescription)!!.performClick()
        check(waitUntil { texts(main).contains("Pick-up contact") }) { texts(main).toString() }
        // Each field is found by its hint and filled in order.
        for ((hint, text) in listOf("First name" to "Bea", "Last name" to "Stone", "Email" to "checkout-pickup@example.com", "Mobile number" to "507654321"))
            AppScreens.enterHint(main, hint, text)
        tapText(main, "Save contact")
        // The contact row shows the saved mobile number with the store's code in front of it.
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("Bea Stone") && it.contains("+971 507654321") } })
        AppScreens.addCard(main, "Bea Stone", "4111 1111 1111 1111", "12/30", "123")
        check(waitUntil { AppScreens.view(main, "viewCustomCreditCardName") == null }) { texts(main).toString() }
        AppScreens.setPaymentsPaid(true)
        try {
            tapText(main, "Place order")
            assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Order number: ") } })
        } finally {
            AppScreens.setPaymentsPaid(false)
        }
        // the order is the contact's, with no delivery address
        val number = texts(main).first { it.startsWith("Order number: ") }.removePrefix("Order number: ")
        // The server's answer nests the order under orders, then order.
        val order = serverGet("orders/oms/order/$number")["orders"].asJsonObject["order"].asJsonObject
        assertTrue(order.toString(), order["customer_name"].asString == "Bea Stone" && order["telephone"].asString == "+971 507654321"
                && order["delivery_details"].isJsonNull)
    }

    @Test
    fun eGiftCardFromTheSearchCategoriesGoesToTheBag() {
        val main = openEGiftCardForm()
        // The gift card amounts load after the form opens, so the test waits for them before
        // tapping one.
        check(waitUntil { texts(main).contains("AED 500") }) { texts(main).toString() }
        tapText(main, "AED 500")
        AppScreens.enter(main, "layoutEditRecipientName", "Bea Lane")
        AppScreens.enter(main, "layoutEditRecipientEmail", "checkout-bea@example.com")
        AppScreens.enter(main, "layoutEditSenderName", "Ada Lane")
        AppScreens.enter(main, "layoutEditSenderEmail", "checkout-ada@example.com")
        AppScreens.tap(main, "buttonAddToBag")
        check(waitUntil { texts(main).contains("Gift card has been added to your shopping bag") }) { texts(main).toString() }
        // The test taps the confirmation text and then expects the bag to show the gift card line.
        tapText(main, "Gift card has been added to your shopping bag")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("E-Gift Card") })
        // a gift card line has no size
        assertTrue(texts(main).toString(), texts(main).none { it.startsWith("Size:") })
        val cart = serverGet("checkout/cart/v1?isGuest=1", AppScreens.guestQuoteId(main)).toString()
        assertTrue(cart, cart.contains("checkout-bea@example.com") && cart.contains("AED 500"))
    }

    @Test
    fun eGiftCardFormChecksTheAmountAndEmailAndCountsTheMessage() {
        val main = openEGiftCardForm()
        check(AppScreens.scrollToText(main, "recyclerViewGiftCardValues", "Other amount")) { texts(main).toString() }
        tapText(main, "Other amount")
        // 50 is below the accepted range of AED 100 to AED 10,000, and the recipient email has no
        // "@", so both fields must be flagged.
        AppScreens.enter(main, "layoutEditGiftCardValue", "50")
        AppScreens.enter(main, "layoutEditRecipientName", "Sol Vega")
        AppScreens.enter(main, "layoutEditRecipientEmail", "sol.vega-at-example.com")
        AppScreens.enter(main, "layoutEditSenderName", "Ada Lane")
        AppScreens.enter(main, "layoutEditSenderEmail", "checkout-sol@example.com")
        AppScreens.enter(main, "textInputEditMessage", "Hello")
        // The counter starts at 200, so "Hello" (5 characters) leaves 195.
        assertTrue(texts(main).toString(), texts(main).contains("195 characters left"))
        // the message stops at the counter's 200 characters
        AppScreens.enter(main, "textInputEditMessage", "x".repeat(210))
        // 210 characters are typed, but only 200 are kept, which leaves 0.
        assertTrue(texts(main).toString(), texts(main).contains("0 characters left"))
        AppScreens.tap(main, "buttonAddToBag")
        // the app's own checks, on the server's rules, stop the card before it is sent
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Enter an amount between AED 100 and AED 10,000", "Enter a valid email")) })
        // Neither the add-to-bag message nor an error appears, which shows that no request was
        // answered.
        assertTrue(texts(main).toString(), texts(main).none { it.startsWith("Gift card has been added") || it.startsWith("Something went wrong") })
    }

    @Test
    fun chosenDeliverySlotGoesOnThePlacedOrder() {
        val main = openCheckout()
        check(waitUntil { texts(main).containsAll(listOf("Delivery options", "Standard delivery Free", "Express delivery AED 50")) }) { texts(main).toString() }
        tapText(main, "Express delivery AED 50")
        tapText(main, "13:00 - 17:00")
        // The lambda reads the server's review again on each call, so waitUntil can poll until the
        // first shipment's selectedDeliverySlot becomes exactly this JSON.
        val slot = { serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))["homeDelivery"].asJsonObject["shipments"].asJsonArray[0].asJsonObject["selectedDeliverySlot"].toString() }
        assertTrue(slot(), waitUntil { slot() == """{"slotID":"express","timeSlotID":"13-17"}""" })
        val order = serverGet("orders/oms/order/" + AppScreens.placeCashOnDeliveryOrder(main))["orders"].asJsonObject["order"].asJsonObject
        // The order's shipping fee must match the 50 that the chosen express option shows.
        assertTrue(order.toString(), order["order_shipping"].asString == "50.00")
        // the success screen shows the shipment with the slot and time the order keeps
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Express delivery, 13:00 - 17:00") })
    }

    @Test
    fun chosenPackagingGoesOnTheCart() {
        val main = openCheckout()
        tapText(main, "Standard box")
        AppScreens.tapInDialog("Gift box")
        // The chosen box must replace the standard one on the review, not show beside it.
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Gift box") && !texts(main).contains("Standard box") })
        val review = serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))
        // The review read back from the server must hold the id of the chosen box.
        assertTrue(review.toString(), review["selectedPackagingOptionID"].asString == "gift-box")
    }

    @Test
    fun unpaidRedirectPaymentGoesBackToTheReview() {
        val main = openCheckout()
        val payment = AppScreens.openRedirectPayment(main, "Pay in 4 with Tabby")
        val orderId = payment.paymentViewModel.pendingOrderNumber!!
        // the payment page of the server replacement, as the web view loads it
        val page = java.net.URL(payment.binding.webView.url).readText()
        assertTrue(page, page.contains("The payment was not completed"))
        // Going back from an unpaid payment page must return to the review with Place order.
        main.onBackPressed()
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Place order") })
        // The pending number still has no order on the server after going back.
        assertTrue(AppScreens.api("GET", "orders/oms/order/$orderId").contains("not_found"))
        // the review shows the method still chosen
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Pay in 4 with Tabby") } && "Add payment method" !in texts(main) })
    }

    @Test
    fun regionPickedInTheAddressFormGoesOnTheAddress() {
        val main = openAddressForm()
        check(waitUntil { texts(main).contains("Dubai") }) { texts(main).toString() }
        // the region field's arrow opens the region picker
        val field = AppScreens.find(main.window.decorView) { it is com.garnelia.levelshoes.ui.common.views.CustomEditTextView && it.isShown && "Dubai" in textsIn(it) }!!
        field.findViewById<android.view.View>(com.levelshoes.R.id.endIcon)!!.performClick()
        check(waitUntil { "Abu Dhabi" in AppScreens.dialogTexts() }) { AppScreens.dialogTexts().toString() }
        AppScreens.tapInDialog("Abu Dhabi")
        AppScreens.fillDeliveryAddress(main, "501234567", "Corniche")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("1 Palm Street, Corniche, Abu Dhabi") } })
    }

    @Test
    fun addressFormShowsThePhoneCodeWithOnePlus() {
        val main = openAddressForm()
        check(waitUntil { texts(main).contains("Save address") }) { texts(main).toString() }
        assertTrue(texts(main).toString(), texts(main).any { it.contains("+971") } && texts(main).none { it.contains("++") })
    }

    @Test
    fun paidRedirectPaymentReachesTheSuccessScreen() {
        val main = openCheckout()
        val payment = AppScreens.openRedirectPayment(main, "Pay in 4 with Tabby")
        val orderId = payment.paymentViewModel.pendingOrderNumber!!
        // the shopper pays on the provider's page: the page, loaded again, carries the placed order for the app
        AppScreens.setPaymentsPaid(true)
        // The page is read while payments are paid, and the finally block switches them back even
        // if the read throws.
        val page = try { java.net.URL(payment.binding.webView.url).readText() } finally { AppScreens.setPaymentsPaid(false) }
        // The order JSON is cut out of the page's script. For example,
        // "…postMessage(JSON.stringify({…}));</script>" gives "{…}".
        val order = page.substringAfter("LevelOrderSuccess.postMessage(JSON.stringify(").substringBefore("));</script>")
        // the page's script calls the object the app registered under that name
        val bridge = org.robolectric.Shadows.shadowOf(payment.binding.webView).getJavascriptInterface("LevelOrderSuccess") as app.payment.PaymentJsBridge
        bridge.postMessage(order)
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Thank you for your order", "Order number: $orderId")) })
        val placed = serverGet("orders/oms/order/$orderId").toString()
        assertTrue(placed, placed.contains("tabby") && placed.contains("processing"))
    }

    @Test
    fun paidKnetPaymentInKuwaitReachesTheSuccessScreen() {
        // Every later step runs in the Kuwait store, so the review, the address form and the
        // payment methods are that store's own.
        val main = AppScreens.switchStore(AppScreens.startAsShopper(), "Kuwait")
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        tapText(main, "Secure checkout")
        check(waitUntil { texts(main).contains("Google Pay") }) { texts(main).toString() }
        // the review reads the Kuwait store's own figures (no VAT), not the default store's
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.endsWith("Including VAT of KWD 0") } })
        // a delivery address with a Kuwait mobile number (8 digits)
        tapText(main, "Add a delivery address")
        AppScreens.tapInDialog("Add new address")
        AppScreens.fillDeliveryAddress(main, "51234567", "Salmiya")
        val payment = AppScreens.payByRedirect(main, "KNET")
        val orderId = payment.paymentViewModel.pendingOrderNumber!!
        // the shopper pays on the KNET page, then comes back to the app, which checks the payment
        AppScreens.setPaymentsPaid(true)
        // The text read here is discarded, and only the request made while payments are paid is
        // needed.
        try { java.net.URL(payment.binding.webView.url).readText() } finally { AppScreens.setPaymentsPaid(false) }
        main.onBackPressed()
        // CAPTURED must also show on the success screen after the app checks the payment.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Thank you for your order", "Order number: $orderId", "CAPTURED")) })
    }

    @Test
    fun cvvInfoFromTheCardFormExplainsTheCodeOfTheTypedCard() {
        val main = openCheckout()
        AppScreens.openCardForm(main)
        // The card number is typed before the info icon is tapped, because the expected
        // explanation depends on the typed card.
        AppScreens.enter(main, "viewCustomCreditCardNumber", "3782 822463 10005")
        AppScreens.tapEndIcon(main, "viewCustomCreditCardCvv")
        assertTrue(AppScreens.dialogTexts().toString(), waitUntil { AppScreens.dialogTexts().contains("The security code is the 4-digit number on the front of your card.") })
    }

    @Test
    fun billingAddressAddedInTheReviewGoesOnTheCart() {
        val main = openCheckout()
        AppScreens.addDeliveryAddress(main)
        // Turning on the switch shows the billing address row, and tapping its description opens
        // the billing address dialog.
        AppScreens.tap(main, "switchBilling")
        AppScreens.tap(main, "textBillingAddressDescription")
        assertTrue(AppScreens.dialogTexts().toString(), waitUntil { "Billing address" in AppScreens.dialogTexts() })
        AppScreens.tapInDialog("Add new address")
        for ((hint, text) in listOf("First name" to "Bea", "Last name" to "Lane", "Email" to "checkout-billing@example.com",
                "Mobile number" to "501234567", "Street and building" to "9 Billing Road", "Area" to "Deira"))
            AppScreens.enterHint(main, hint, text)
        tapText(main, "Save address")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("9 Billing Road") } && texts(main).any { it.contains("1 Palm Street") } })
        val delivery = serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))["homeDelivery"].asJsonObject
        // The billing address is the address whose id equals selectedBillingAddressID. JsonElement
        // equality compares the values, not the objects.
        val billing = delivery["addresses"].asJsonArray.map { it.asJsonObject }.first { it["id"] == delivery["selectedBillingAddressID"] }
        // A separate billing address has an id of its own, different from the delivery address's
        // id.
        assertTrue(delivery.toString(), delivery["selectedAddressID"] != delivery["selectedBillingAddressID"] && billing.toString().contains("9 Billing Road"))
    }

    @Test
    fun kuwaitAddressFormTakesTheStoresGovernoratesAndMobileNumbers() {
        val main = AppScreens.switchStore(AppScreens.startAsShopper(), "Kuwait")
        AppScreens.openBagWith(main, "LS1001" to "LS1001-36")
        tapText(main, "Secure checkout")
        tapText(main, "Add a delivery address")
        AppScreens.tapInDialog("Add new address")
        // the form offers the store's own governorates, first one preselected
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Al Asimah") && texts(main).any { it.contains("+965") } })
        // and takes the store's 8-digit mobile numbers
        AppScreens.fillDeliveryAddress(main, "51234567", "Salmiya")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.contains("1 Palm Street, Salmiya, Al Asimah") } })
        // saved as an address in Kuwait
        val saved = serverGet("checkout/cart/review/v1?isGuest=1", AppScreens.guestQuoteId(main))["homeDelivery"].asJsonObject["addresses"].asJsonArray[0].asJsonObject
        // The saved address keeps its country in the model object's country field.
        assertTrue(saved.toString(), saved["model"].asJsonObject["country"].asString == "KW")
    }

    @Test
    fun deletingTheFirstDigitOfTheExpiryMonthKeepsTheCardForm() {
        val main = openCheckout()
        AppScreens.openCardForm(main)
        AppScreens.enter(main, "viewCustomCreditCardExpiryDate", "12")
        val field = AppScreens.find(AppScreens.view(main, "viewCustomCreditCardExpiryDate")!!) { it is android.widget.EditText } as android.widget.EditText
        // After "12" is typed, the field adds the "/" by itself, and this precondition checks that
        // it did.
        check(field.text.toString() == "12/") { field.text.toString() }
        // the shopper puts the cursor after the 1 and deletes it
        field.setSelection(1)
        // Removing the "1" leaves "2/", which the field must turn into "2" with the cursor at its
        // start.
        field.text.delete(0, 1)
        assertTrue(field.text.toString(), field.text.toString() == "2" && field.selectionStart == 0)
    }

    @Test
    fun closingThePaymentPageGoesBackToTheReview() {
        val main = openCheckout()
        // navSelection's current value is the NavController whose destinations the test reads and
        // watches.
        val nav = (main as com.garnelia.levelshoes.ui.MainActivity).navSelection!!.value!!
        // The review's destination id is taken before the payment opens, so the return can be
        // compared with it.
        val review = nav.currentDestination!!.id
        AppScreens.openRedirectPayment(main, "Pay in 4 with Tabby")
        AppScreens.tap(main, "imageClose")
        assertTrue(texts(main).toString(), waitUntil { nav.currentDestination?.id == review && texts(main).contains("Place order") })
    }

    @Test
    fun cardOrderTheServerRefusesGoesBackToTheReview() {
        val main = openCheckout()
        AppScreens.addDeliveryAddress(main)
        AppScreens.addCard(main, "Ada Lane", "4111 1111 1111 1111", "12/30", "123")
        check(waitUntil { AppScreens.view(main, "viewCustomCreditCardName") == null }) { texts(main).toString() }
        val nav = (main as com.garnelia.levelshoes.ui.MainActivity).navSelection!!.value!!
        val review = nav.currentDestination!!.id
        val seen = ArrayList<Int>()
        // The listener records every destination, so a short visit to the payment fragment is
        // still seen after the app has left it.
        nav.addOnDestinationChangedListener { _, destination, _ -> seen.add(destination.id) }
        // the bag is emptied elsewhere before the order is placed, so the server refuses to create it
        val quote = AppScreens.guestQuoteId(main)
        // The first cart item's id is read from the server's cart for this quote.
        val item = serverGet("checkout/cart/v1?isGuest=1", quote)["items"].asJsonArray[0].asJsonObject["cartItemID"].asInt
        // The item is removed through the API with the quote id, so the app still shows the bag as
        // it was before.
        AppScreens.api("POST", "checkout/cart/item/remove/v1?isGuest=1", """{"itemID":$item}""", quote)
        tapText(main, "Place order")
        // The app must have gone through the web payment fragment and then come back to the
        // review.
        assertTrue(seen.toString() + texts(main), waitUntil { com.levelshoes.R.id.webPaymentFragment in seen && nav.currentDestination?.id == review })
    }

    @Test
    fun glopalCheckoutScreenOpensWithItsWebPage() {
        val main = AppScreens.startAsShopper()
        val nav = (main as com.garnelia.levelshoes.ui.MainActivity).navSelection!!.value!!
        // no action of the app leads to this screen, so its destination joins the shown tab's graph
        val checkout = nav.navInflater.inflate(com.levelshoes.R.navigation.nav_checkout)
        val glopal = checkout.findNode(com.levelshoes.R.id.checkOutGlopalFragment)!!
        // A destination can belong to only one graph, so it is removed from the inflated one
        // before it is added to the tab's graph.
        checkout.remove(glopal)
        nav.graph.addDestination(glopal)
        // navigateInTab returns the fragment shown for the destination, and it must carry a
        // webView.
        val screen = AppScreens.navigateInTab(main, com.levelshoes.R.id.checkOutGlopalFragment)
        assertTrue(screen.javaClass.name, screen is com.garnelia.levelshoes.ui.glopal.CheckOutGlopalFragment && AppScreens.view(main, "webView") != null)
    }
}
