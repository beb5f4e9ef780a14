/*
 * Drives the bag tab in Robolectric against the server replacement. Each test fills a guest or
 * signed-in cart through AppScreens helpers or direct API calls, opens the bag, taps through the
 * screens and polls the shown texts with waitUntil until the expected labels and totals appear.
 * Some tests also read the cart back with serverGet, to check which SKU a line holds or which
 * gift-wrap values were stored. Stock and cart changes made from outside the app (another
 * customer's order, an item added by API) happen while the bag is shown, so the app meets them at
 * its next server call.
 */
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

    /** Starts the app and opens the bag tab on a guest's cart of [sizes] (product sku to child sku). */
    private fun openBag(vararg sizes: Pair<String, String>) = AppScreens.startAsShopper().also { AppScreens.openBagWith(it, *sizes) }

    /** Taps the bag line's choice [layout] (quantity or size) once the line's stock and delivery have come (its arrow shows). */
    private fun openLineChoice(main: android.app.Activity, layout: String) {
        // Resolves a child id by its resource name at run time and looks it up inside the line's
        // layout; it gives null while that layout or child is not in the view tree.
        val part = { name: String -> view(main, layout)?.findViewById<View>(main.resources.getIdentifier(name, "id", main.packageName)) }
        // The mask is tapped only once the arrow image is shown, so the choice opens on the line's
        // loaded stock and delivery; the check fails with the layout name and the current texts if
        // the arrow never shows.
        check(waitUntil { part("image")?.isShown == true }) { "no $layout choice: " + texts(main) }
        // The !! throws if the layout has no mask child, which fails the test at once instead of
        // tapping nothing.
        part("mask")!!.performClick()
    }

    @Test
    fun bagShowsItsLinesAndTotals() {
        val main = openBag("LS1001" to "LS1001-36")
        // One pair at AED 1,450 gives both the line and the subtotal that price.
        val shown = listOf("Cloud Runner Sneakers", "Shopping bag (1)", "Qty: 1", "Subtotal  1 item", "AED 1,450")
        // the size line may carry a stock note, since other tests' orders draw on the same stock
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(shown) && texts(main).any { it.startsWith("Size: 36 EU") } })
    }

    @Test
    fun quantityChangeUpdatesTheLineAndTotal() {
        val main = openBag("LS1001" to "LS1001-36")
        openLineChoice(main, "layoutQuantity")
        AppScreens.tapInDialog("2")
        // Two pairs at AED 1,450 come to 2 × 1,450 = AED 2,900.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Qty: 2", "AED 2,900")) })
    }

    @Test
    fun removeTakesTheLineOut() {
        val main = openBag("LS1001" to "LS1001-36", "LS1001" to "LS1001-37")
        // The result is not checked here; the assertions after the removal catch a bag that never
        // reached two lines.
        waitUntil { texts(main).contains("Shopping bag (2)") }
        // Both lines have a Remove button, and either one taken out leaves a single line, so which
        // one tapText finds does not matter.
        tapText(main, "Remove")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Shopping bag (1)") })
        assertTrue(texts(main).contains("Subtotal  1 item"))
    }

    @Test
    fun wrongPromoCodeShowsItsErrorAndRightOneLowersTheTotalUntilRemoved() {
        val main = openBag("LS1001" to "LS1001-36")
        tapText(main, "Add a promo code or gift card")
        (view(main, "editPromoCode") as EditText).setText("NOPE")
        tapText(main, "Apply")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("The promo code NOPE is not valid.") })
        (view(main, "editPromoCode") as EditText).setText("WELCOME10")
        tapText(main, "Apply")
        // The accepted code takes 145 off the 1,450 subtotal (a tenth of it), leaving AED 1,305.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Discount  WELCOME10", "-AED 145", "AED 1,305")) })
        // Remove is looked for inside the voucher view only, since the bag line carries its own
        // Remove button as well.
        tapTextIn(view(main, "voucherView")!!, "Remove")
        assertTrue(texts(main).toString(), waitUntil { texts(main).none { it.startsWith("Discount") } && !texts(main).contains("AED 1,305") })
    }

    @Test
    fun emptyBagSaysSo() {
        // With no sizes passed, the guest cart is opened empty.
        val main = openBag()
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Your bag is empty") })
        assertTrue(texts(main).none { it == "Secure checkout" })
    }

    @Test
    fun secureCheckoutOpensTheOrderReview() {
        val main = openBag("LS1001" to "LS1001-36")
        tapText(main, "Secure checkout")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Checkout", "Place order", "AED 1,450")) })
    }

    @Test
    fun lineSoldOutSinceItWentIntoTheBagShowsTheOutOfStockSheetAtCheckout() {
        val main = openBag("LS1008" to "LS1008-41")
        val bag = AppScreens.shownFragment(main)!!
        // another customer buys the size's last pair while it sits in the guest's bag
        AppScreens.placeOrder(AppScreens.registerCustomer("bag-lastpair@example.com"), "AC-M-RIV08", "100841")
        tapText(main, "Secure checkout")
        // Reads the texts of the out-of-stock sheet found under the bag fragment by its tag.
        val shown = textsIn(sheet(bag, app.binding.OutOfStockSheet.TAG).requireView())
        assertTrue(shown.toString(), "Review bag" in shown)
        // The same bag fragment stays shown and no order review opened, so the sheet stops
        // checkout from going on.
        assertTrue(texts(main).toString(), AppScreens.shownFragment(main) === bag && "Place order" !in texts(main))
    }

    @Test
    fun reviewBagOnTheOutOfStockSheetMadeAnewAfterATurnReloadsTheBag() {
        val main = openBag("LS1008" to "LS1008-43")
        // The guest quote id is read before the turn so that a line can be added to the same cart
        // through the API afterwards.
        val quote = AppScreens.guestQuoteId(main)
        AppScreens.placeOrder(AppScreens.registerCustomer("bag-turn@example.com"), "AC-M-RIV08", "100843")
        tapText(main, "Secure checkout")
        sheet(AppScreens.shownFragment(main)!!, app.binding.OutOfStockSheet.TAG)
        // the screen turns: the bag and its sheet are made anew; once the bag shows, another line reaches the cart
        main.recreate()
        // The old activity is destroyed by the turn; waiting for the rebuilt Review bag dialog
        // ensures the new bag has put its sheet back.
        check(waitUntil { main.isDestroyed && AppScreens.dialogWith("Review bag") != null })
        // Walks the dialog's context chain through each ContextWrapper's base context to the first
        // Activity, which is the activity made anew by the turn.
        val turned = generateSequence(AppScreens.dialogWith("Review bag")!!.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<android.app.Activity>().first()
        check(waitUntil { texts(turned).contains("Shopping bag (1)") }) { texts(turned).toString() }
        // The second item reaches the server cart only, so the bag can show it just after it
        // reloads.
        AppScreens.api("POST", "checkout/cart/add/item/v1?isGuest=1", """{"vpn":"NA-W-CLR01","sizeID":"100136","quantity":1}""", quote)
        AppScreens.tapInDialog("Review bag")
        // The count going from 1 to 2 shows that Review bag on the rebuilt sheet reloaded the bag
        // from the server.
        assertTrue(texts(turned).toString(), waitUntil { texts(turned).contains("Shopping bag (2)") })
    }

    @Test
    fun wrongGiftCardShowsItsErrorAndRightOneLowersTheTotalUntilRemoved() {
        val token = AppScreens.registerCustomer("bag-giftcard@example.com")
        val code = AppScreens.buyGiftCard(token, 300)
        AppScreens.addGiftCardLine(token, 1000)
        val main = AppScreens.startAsShopper()
        AppScreens.openBagSignedIn(main, "bag-giftcard@example.com")
        tapText(main, "Add a promo code or gift card")
        tapTextIn(view(main, "tabLayout")!!, "Gift card")
        AppScreens.enter(main, "editPromoCode", "NOPE")
        tapText(main, "Apply")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("The gift card NOPE is not valid or has no balance.") })
        AppScreens.enter(main, "editPromoCode", code)
        tapText(main, "Apply")
        // The gift card of 300 against a 1,000 line leaves 1,000 − 300 = AED 700; the code shows
        // both in the card list and on the discount label.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf(code, "Gift cards  $code", "-AED 300", "AED 700")) })
        tapTextIn(view(main, "voucherView")!!, "Remove")
        assertTrue(texts(main).toString(), waitUntil { texts(main).none { it.startsWith("Gift cards") } && !texts(main).contains("AED 700") })
    }

    @Test
    fun storeCreditRedeemsAndComesOffAgain() {
        val token = AppScreens.registerCustomer("bag-credit@example.com")
        val code = AppScreens.buyGiftCard(token, 200)
        // Redeeming the bought card turns its 200 into the customer's store credit, which the bag
        // offers by its switch.
        AppScreens.api("POST", "rest/V1/customers/me/store-credits/redeem-giftcard", """{"gift_code":"$code"}""", token)
        AppScreens.addGiftCardLine(token, 1000)
        val main = AppScreens.startAsShopper()
        AppScreens.openBagSignedIn(main, "bag-credit@example.com")
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Store credit AED 200", "AED 1,000")) })
        AppScreens.tap(main, "switchStoreCredit")
        // Switching the credit on takes 200 off the 1,000 line, leaving AED 800.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Store credit", "-AED 200", "AED 800")) })
        AppScreens.tap(main, "switchStoreCredit")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Store credit AED 200") && !texts(main).contains("-AED 200") })
    }

    @Test
    fun loyaltyPointsRedeemAndComeOffAgain() {
        val token = AppScreens.registerCustomer("bag-points@example.com")
        // The enrolment answer's token serves as the OTP that the validation call below checks for
        // the same phone number.
        val otp = org.json.JSONObject(AppScreens.api("POST", "rest/V1/muse/customer/enroll", """{"telephone":"971503334455"}""", token)).getString("token")
        AppScreens.api("POST", "rest/V1/muse/customer/otp/validate", """{"telephone":"971503334455","otp_token":"$otp"}""", token)
        AppScreens.addGiftCardLine(token, 1000)
        val main = AppScreens.startAsShopper()
        AppScreens.openBagSignedIn(main, "bag-points@example.com")
        AppScreens.tap(main, "viewLoyaltyProgram")
        AppScreens.tap(main, "switchMuse")
        // The 500 points are worth AED 50, so the 1,000 line comes to 1,000 − 50 = AED 950.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Loyalty points  500 points", "-AED 50", "AED 950")) })
        AppScreens.tap(main, "switchMuse")
        assertTrue(texts(main).toString(), waitUntil { texts(main).none { it.startsWith("Loyalty points") } && !texts(main).contains("AED 950") })
    }

    @Test
    fun giftWrapWithAMessageGoesOnTheCartAndShowsInTheBag() {
        val token = AppScreens.registerCustomer("bag-giftwrap@example.com")
        // Without isGuest the line goes on the signed-in customer's cart, named by the token.
        AppScreens.api("POST", "checkout/cart/add/item/v1", """{"vpn":"SO-M-CRT06","sizeID":"100641","quantity":1}""", token)
        val main = AppScreens.startAsShopper()
        AppScreens.openBagSignedIn(main, "bag-giftwrap@example.com")
        tapText(main, "Secure checkout")
        AppScreens.tap(main, "switchGiftWrap")
        // the review answers the switch with its total with wrapping; a message typed before that is cleared
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("AED 1,175") })
        AppScreens.enter(main, "textInputEditMessage", "Happy birthday")
        AppScreens.tap(main, "buttonAdd")
        // Fetches the cart afresh on each call and reads its analytics object, where the wrap flag
        // and message are kept.
        val cart = { serverGet("checkout/cart/v1", token)["analytics"].asJsonObject }
        assertTrue(cart().toString(), waitUntil { cart()["giftWrap"].asBoolean && cart()["giftMessage"].asString == "Happy birthday" })
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back on the bag, wrapping adds AED 25 to the line, so the total of 1,175 rests on a
        // 1,150 product.
        assertTrue(texts(main).toString(), waitUntil { texts(main).containsAll(listOf("Gift wrapping", "AED 25", "AED 1,175")) })
    }

    @Test
    fun sizeChangeReplacesTheLineWithTheNewSize() {
        val main = openBag("LS1003" to "LS1003-37")
        openLineChoice(main, "layoutSizeSelector")
        AppScreens.tapInDialog("38")
        AppScreens.tapInDialog("Update size")
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Size: 38 EU") } })
        val items = serverGet("checkout/cart/v1?isGuest=1", AppScreens.guestQuoteId(main))["items"].asJsonArray
        // The size change leaves exactly one line, now the size 38 SKU, instead of adding a second
        // line next to the old one.
        assertTrue(items.toString(), items.size() == 1 && items[0].asJsonObject["sku"].asString == "LS1003-38")
        // the new size's delivery line still names the shopper's region
        val date = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH))
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Delivery by $date to Dubai") })
    }

    @Test
    fun sizePickedOnTheSizeListMadeAnewAfterATurnReplacesTheLine() {
        val main = openBag("LS1003" to "LS1003-37")
        val quote = AppScreens.guestQuoteId(main)
        openLineChoice(main, "layoutSizeSelector")
        check(waitUntil { AppScreens.dialogWith("Update size") != null })
        // the screen turns: the bag and its size list are made anew
        main.recreate()
        // From here the taps reach the size list made anew with the new activity.
        check(waitUntil { main.isDestroyed })
        AppScreens.tapInDialog("38")
        AppScreens.tapInDialog("Update size")
        // The quote saved before the turn still names the guest cart, because the first activity
        // is destroyed by now.
        val items = { serverGet("checkout/cart/v1?isGuest=1", quote)["items"].asJsonArray }
        assertTrue(items().toString(), waitUntil { items().size() == 1 && items()[0].asJsonObject["sku"].asString == "LS1003-38" })
    }

    @Test
    fun miniBagOffersTheSizesInStockAndMovesTheLineToTheSizePicked() {
        // The cast gives openProductDetails the main activity type it takes.
        val main = AppScreens.startAsShopper() as com.garnelia.levelshoes.ui.MainActivity
        val pdp = openProductDetails(main, "SO-M-CRT06")
        // Waits for the delivery line to show before adding to the bag; the result is not checked.
        waitUntil { texts(main).any { it.startsWith("Get it by") } }
        AppScreens.tap(main, "addToBagButton")
        val sizes = sheet(pdp, "SizeSelectorBottomSheet").requireView()
        tapTextIn(sizes, "41")
        // Confirms size 41 through the sheet's call-to-action button, which adds the line and
        // opens the added-to-bag sheet.
        sizes.findViewById<View>(com.levelshoes.R.id.cta_button)!!.performClick()
        val added = sheet(pdp, "AddedToBagBottomSheet")
        // the size arrow lists 41, 42 and 44 in stock and 43 out of stock; an in-stock pick closes the list
        added.requireView().findViewById<View>(com.levelshoes.R.id.size_chevron)!!.performClick()
        val other = sheet(added, "SizeSelectorBottomSheet")
        // Exactly one out-of-stock label appears, for size 43, among the sizes 41 to 44.
        assertTrue(textsIn(other.requireView()).toString(), textsIn(other.requireView()).count { it == main.getString(com.levelshoes.R.string.out_of_stock) } == 1)
        tapTextIn(other.requireView(), "42")
        assertTrue(waitUntil { other.dialog?.isShowing != true })
        // the size picked becomes the line's size on the server, and the bag shows it
        val items = { serverGet("checkout/cart/v1?isGuest=1", AppScreens.guestQuoteId(main))["items"].asJsonArray }
        // The line is moved rather than copied: one item, now the product's size 42 SKU.
        assertTrue(items().toString(), waitUntil { items().size() == 1 && items()[0].asJsonObject["sku"].asString == "LS1006-42" })
        tapTextIn(added.requireView(), "Go to bag")
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Shopping bag (1)") && texts(main).contains("Court Classic Sneakers") })
        assertTrue(texts(main).toString(), waitUntil { texts(main).any { it.startsWith("Size: 42 EU") } })
    }

    @Test
    fun bagShowsTheDeliveryPromiseForTheShoppersRegion() {
        // The size line's delivery promise is what the test reads; which size does not matter.
        val main = openBag("LS1003" to "LS1003-36")
        // the first region (Dubai) is the shopper's until another is chosen; it delivers the next day
        val date = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH))
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains("Delivery by $date to Dubai") })
    }

    @Test
    fun promoCodeOnTheBagIsListedWhenTheSectionOpensAgain() {
        val main = openBag("LS1001" to "LS1001-36")
        tapText(main, "Add a promo code or gift card")
        AppScreens.enter(main, "editPromoCode", "WELCOME10")
        tapText(main, "Apply")
        check(waitUntil { texts(main).contains("Discount  WELCOME10") }) { texts(main).toString() }
        // the bag opened again from its tab holds the code: its section lists it, and with one code allowed no input row shows
        AppScreens.tap(main, "nav_home")
        AppScreens.tap(main, "nav_shopping_bag")
        check(waitUntil { texts(main).contains("Discount  WELCOME10") }) { texts(main).toString() }
        tapText(main, "Add a promo code or gift card")
        // With the one code allowed already applied, the section lists it in the voucher view and
        // shows no promo input field.
        assertTrue(texts(main).toString(), waitUntil { "WELCOME10" in textsIn(view(main, "voucherView")!!) } && view(main, "editPromoCode") == null)
    }
}
