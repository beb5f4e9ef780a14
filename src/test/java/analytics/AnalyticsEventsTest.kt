/*
 * Runs shopper flows through the real screens and checks what the app reports to three analytics
 * sinks. Two shadows replace the analytics library's logEvent and Adjust's trackEvent, so each
 * call lands in a static list that forgetEvents empties after every test. The messaging SDK's
 * events are read back from its own local store, which is not emptied, so those checks filter by
 * name, time or order number. event and storedEvent wait for an event to appear and fail with what
 * was seen if it never does.
 */
package analytics

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.garnelia.levelshoes.placeCashOnDeliveryOrder
import com.garnelia.levelshoes.registerThroughScreens
import com.garnelia.levelshoes.scrollToText
import com.garnelia.levelshoes.AppScreens
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.AppTestRunner
import com.garnelia.levelshoes.SearchScreens
import com.garnelia.levelshoes.openCheckout
import com.garnelia.levelshoes.openProductDetails
import com.garnelia.levelshoes.sheet
import com.garnelia.levelshoes.tapProductTile
import com.garnelia.levelshoes.tapTextIn
import com.garnelia.levelshoes.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import com.levelshoes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** The events that the app's own code sends to the analytics library for a shopper's actions. */
@RunWith(AppTestRunner::class)
@Config(shadows = [AnalyticsEventsTest.RecordedEvents::class, AnalyticsEventsTest.RecordedAdjustEvents::class])
class AnalyticsEventsTest {

    /** Keeps each event that reaches the analytics library. */
    @Implements(FirebaseAnalytics::class)
    class RecordedEvents {
        /**
         * Under Robolectric this replaces the library's method, so nothing is sent and the name
         * and parameters are recorded in call order.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events.add(name to params)
        }

        companion object {
            /**
             * Synchronized because events can be logged from threads other than the test's; it
             * lives in the companion, so it outlives each test instance and needs the clear in
             * forgetEvents.
             */
            val events = java.util.Collections.synchronizedList(ArrayList<Pair<String, Bundle?>>())
        }
    }

    /** Keeps each event that reaches the Adjust library. */
    @Implements(com.adjust.sdk.Adjust::class)
    object RecordedAdjustEvents {
        /**
         * The shadow is an object, so this list is shared by every test in the run, like the one
         * above.
         */
        val events: MutableList<com.adjust.sdk.AdjustEvent> = java.util.Collections.synchronizedList(ArrayList())

        @JvmStatic
        @Implementation
        fun trackEvent(event: com.adjust.sdk.AdjustEvent) {
            events.add(event)
        }
    }

    @After
    fun forgetEvents() {
        // Without this, one test's events would satisfy the next test's waits and first-match
        // lookups.
        RecordedEvents.events.clear()
        RecordedAdjustEvents.events.clear()
    }

    /** The parameters of the first event [name] that reaches the library (waits for it). */
    private fun event(name: String): Bundle {
        // The result of waitUntil is checked, so a timeout fails with the names that did arrive,
        // e.g. "no login in [app_open]". Only the first event of that name is used, even if it
        // fires again later.
        check(waitUntil { RecordedEvents.events.any { it.first == name } }) { "no $name in " + RecordedEvents.events.map { it.first } }
        // The !! makes an event logged with null parameters fail here rather than in a later
        // assertion.
        return RecordedEvents.events.first { it.first == name }.second!!
    }

    /** The attributes of the first event [name] that the messaging SDK's default instance stored (waits for it). */
    private fun storedEvent(name: String): JSONObject {
        val app = RuntimeEnvironment.getApplication()
        // A lambda, so each poll reads the store afresh; only the first 100 data points are read,
        // and each one's details string is parsed as JSON to match its name.
        val stored = {
            PushHelper.getSessionHandler(app, SdkInstanceManager.defaultInstance!!).localRepository.getDataPoints(100)
                .map { JSONObject(it.details) }.firstOrNull { it.getString("name") == name }
        }
        check(waitUntil { stored() != null }) { "no $name stored" }
        // The event's own attributes sit under "attributes" inside the stored JSON.
        return stored()!!.getJSONObject("attributes")
    }

    /** The first item of an event's items. */
    @Suppress("DEPRECATION")
    private fun item(params: Bundle) = params.get("items").let { if (it is Bundle) it else (it as Array<*>)[0] as Bundle }

    @Test
    fun appStartLogsAppOpen() {
        // Only app start has run here, so the list must hold exactly this one event; any other
        // event logged at start-up fails the comparison.
        assertEquals(listOf("app_open"), RecordedEvents.events.map { it.first })
    }

    @Test
    fun homeHeroShownLogsItsPromotion() {
        AppScreens.startAsShopper()
        // The promotion is logged once the hero is shown, after startAsShopper returns, so the
        // test waits for it.
        assertTrue(AppScreens.waitUntil { RecordedEvents.events.any { it.first == "view_promotion" } })
        val promotion = RecordedEvents.events.first { it.first == "view_promotion" }.second!!
        @Suppress("DEPRECATION")
        val item = (promotion.get("items") as Array<*>)[0] as Bundle
        assertEquals("hero", item.getString("creative_slot"))
        // affiliation carries the store code of the shopper's country.
        assertEquals("ae", promotion.getString("affiliation"))
    }

    @Test
    fun productListShownLogsItsImpressions() {
        val main = AppScreens.startAsShopper()
        SearchScreens.openDesigner(main, "Aurelio Conti")
        // The designer's page must list the product before the clock is advanced, or the batch
        // could go out without it.
        check(waitUntil { "Valentina 100 Pumps" in texts(main) }) { texts(main).toString() }
        // the shown products are reported together every five seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // This only waits for a first batch; names are then gathered from every view_item_list
        // event, since the product may fall in any batch.
        event("view_item_list")
        @Suppress("DEPRECATION")
        val names = RecordedEvents.events.filter { it.first == "view_item_list" }
            .flatMap { (it.second!!.get("items") as Array<*>).map { item -> (item as Bundle).getString("item_name") } }
        assertTrue(names.toString(), "Valentina 100 Pumps" in names)
    }

    @Test
    fun eachShownCarouselProductIsSentWithItsOwnName() {
        // Messaging SDK events from earlier tests stay stored, and this start time is used to
        // filter them out.
        val start = System.currentTimeMillis()
        val main = AppScreens.startAsShopper()
        assertTrue(AppScreens.scrollToText(main, "list_sis", "New in"))
        // As in the product list test, the main looper is moved past the batch interval so the
        // carousel's impressions are sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        @Suppress("DEPRECATION")
        val shown = (event("view_item_list").get("items") as Array<*>).map { (it as Bundle).getString("item_name") }
        // the messaging SDK gets one event per shown product, stored from a background thread
        val app = RuntimeEnvironment.getApplication()
        val sent = {
            PushHelper.getSessionHandler(app, SdkInstanceManager.defaultInstance!!).localRepository.getDataPoints(100_000)
                .map { JSONObject(it.details) }.filter { it.getString("name") == "view_item_list" && it.getLong("time") >= start }
                .map { it.getJSONObject("attributes").getString("item_name") }
        }
        // Events are stored off the main thread, so the test polls until at least as many as were
        // shown have arrived.
        check(waitUntil { sent().size >= shown.size }) { sent().toString() }
        // With a single product, the set comparison could not show that each event carries its own
        // name rather than one repeated name.
        assertTrue(shown.size > 1)
        // Compared as sets, so order and duplicates don't count, but every shown name must be sent
        // and no other.
        assertEquals(shown.toSet(), sent().toSet())
    }

    @Test
    fun productTileTapLogsSelectItemAndItsDetailsViewItem() {
        val main = AppScreens.startAsShopper() as MainActivity
        SearchScreens.openDesigner(main, "Nord Atelier")
        AppScreens.tapProductTile(main, "Cloud Runner Sneakers", byName = true)
        // select_item comes from the tile tap and view_item from the product page it opens; both
        // must name the tapped product.
        assertEquals("Cloud Runner Sneakers", item(event("select_item")).getString("item_name"))
        val params = event("view_item")
        assertEquals("Cloud Runner Sneakers", item(params).getString("item_name"))
        assertEquals("AED", params.getString("currency"))
    }

    @Test
    fun addToBagLogsAddToCart() {
        val main = AppScreens.startAsShopper() as MainActivity
        val pdp = openProductDetails(main, "NA-W-CLR01")
        // Waits for the delivery estimate as a sign that the page has loaded; the result is not
        // checked, so the test goes on even if the wait times out.
        waitUntil { texts(main).any { it.startsWith("Get it by") } }
        tap(main, "addToBagButton")
        // Adding opens the size sheet, whose view is needed to pick a size and press its button.
        val sizes = sheet(pdp, "SizeSelectorBottomSheet").requireView()
        tapTextIn(sizes, "37")
        sizes.findViewById<TextView>(R.id.cta_button)!!.performClick()
        // Waiting for the confirmation sheet means the add has gone through before the event is
        // looked up.
        sheet(pdp, "AddedToBagBottomSheet")
        val params = event("add_to_cart")
        assertEquals("Cloud Runner Sneakers", item(params).getString("item_name"))
        // One add puts in one unit.
        assertEquals(1, item(params).getInt("quantity"))
    }

    @Test
    fun heartOnProductDetailsLogsAddToWishlist() {
        // The wish list is checked for a signed-in shopper, so an account is created and signed
        // into first.
        AppScreens.registerCustomer("analytics-wish@example.com")
        val main = AppScreens.startAsShopper() as MainActivity
        AppScreens.signIn(main, "analytics-wish@example.com")
        openProductDetails(main, "NA-W-CLR01")
        tap(main, "secondaryActionButton")
        val params = event("add_to_wishlist")
        assertEquals("Cloud Runner Sneakers", item(params).getString("item_name"))
        assertEquals("AED", params.getString("currency"))
    }

    @Test
    fun secureCheckoutLogsBeginCheckout() {
        // Opens checkout with one product and size id pair in the bag.
        AppScreens.openCheckout("LS1006" to "LS1006-41")
        val params = event("begin_checkout")
        assertEquals("Court Classic Sneakers", item(params).getString("item_name"))
        assertEquals("AED", params.getString("currency"))
    }

    @Test
    fun cashOnDeliveryOrderReportsThePurchaseToEachLibrary() {
        val main = AppScreens.openCheckout("LS1006" to "LS1006-41")
        // Returns the order number, which each library must report for this order.
        val number = AppScreens.placeCashOnDeliveryOrder(main, "analytics-order@example.com")
        val params = event("purchase")
        assertEquals(number, params.getString("transaction_id"))
        assertEquals("cashOnDelivery", params.getString("pur_payment_method"))
        // Adjust gets the purchase, with its product, and the order, each with the order number
        val adjust = { RecordedAdjustEvents.events.filter { it.partnerParameters?.get("order_id") == number } }
        // Adjust events are filtered by the order_id partner parameter so only this order counts;
        // the wait requires exactly two.
        assertTrue(waitUntil { adjust().size == 2 })
        // The purchase event must come before the order event.
        assertEquals(listOf("<purchase_event_token>", "<order_event_token>"), adjust().map { it.eventToken })
        assertEquals(number, adjust()[0].orderId)
        // The first event's content parameter must name the product id that was in the bag.
        assertTrue(adjust()[0].partnerParameters.toString(), adjust()[0].partnerParameters["content"]!!.contains("SO-M-CRT06"))
        // and the messaging SDK the purchase of the order
        val app = RuntimeEnvironment.getApplication()
        val stored = {
            PushHelper.getSessionHandler(app, SdkInstanceManager.defaultInstance!!).localRepository.getDataPoints(100_000)
                .map { JSONObject(it.details) }
                .any { it.getString("name") == "purchase" && it.getJSONObject("attributes").optString("transaction_id") == number }
        }
        // Polled, because the messaging SDK stores the event from a background thread.
        assertTrue(waitUntil { stored() })
    }

    @Test
    fun signInLogsLogin() {
        AppScreens.registerCustomer("analytics-login@example.com")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "analytics-login@example.com")
        val params = event("login")
        // store_code holds the country store here, as affiliation does for promotions.
        assertEquals("email", params.getString("method"))
        assertEquals("ae", params.getString("store_code"))
    }

    @Test
    fun registrationLogsTheRegistration() {
        val main = AppScreens.startAsShopper()
        AppScreens.registerThroughScreens(main, "analytics-reg@example.com")
        // Registration is checked only in the messaging SDK's store, through its email attribute.
        assertEquals("analytics-reg@example.com", storedEvent("registration").getString("email"))
    }

    @Test
    fun typedSearchLogsTheSearch() {
        val main = AppScreens.startAsShopper()
        // The Done editor action is what submits the typed text as a search.
        SearchScreens.typeSearch(main, "chelsea boots").onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // the messaging SDK's store keeps the events of earlier tests, so all of it is read
        val app = RuntimeEnvironment.getApplication()
        // lastOrNull takes the newest stored search, so an older one left in the store is not
        // matched.
        val search = {
            PushHelper.getSessionHandler(app, SdkInstanceManager.defaultInstance!!).localRepository.getDataPoints(100_000)
                .map { JSONObject(it.details) }.lastOrNull { it.getString("name") == "search" }
        }
        check(waitUntil { search() != null }) { "no search stored" }
        assertEquals("chelsea boots", search()!!.getJSONObject("attributes").getString("keyword"))
    }
}
