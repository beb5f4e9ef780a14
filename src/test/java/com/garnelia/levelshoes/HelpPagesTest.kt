/*
 * Starts the app as a shopper through AppScreens and taps a row of the account tab or the bag's
 * need-help sheet, by view id or by shown text. It then waits for the page's content from the
 * server to appear among the activity's texts. shows() polls with waitUntil, and its failure
 * message carries every text on screen. Pages that leave the app are checked through Robolectric's
 * record of the activity's started intents.
 */
package com.garnelia.levelshoes

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.profile.about.AboutUsFragment
import com.garnelia.levelshoes.ui.profile.services.whatson.WhatsOnFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The help, policy and information pages, opened from the account tab, with their content from the server. */
@RunWith(AppTestRunner::class)
class HelpPagesTest {

    /** Opens the account tab and taps its row [row]. */
    private fun openFromAccount(row: String): Activity {
        // Returns the activity without waiting for the tapped row's page, so each caller must wait
        // for that page itself, as shows() does.
        val main = AppScreens.startAsShopper()
        tap(main, "nav_account")
        tap(main, row)
        return main
    }

    /**
     * If waitUntil gives up and returns false, the assertion fails with the full list of shown
     * texts, so a failure shows what the screen held instead.
     */
    private fun shows(main: Activity, text: String) =
        assertTrue(texts(main).toString(), waitUntil { texts(main).contains(text) })

    @Test
    fun privacyPolicyShowsItsContent() {
        shows(openFromAccount("text_privacy_policy"), "We use your details only to process your orders and, with your consent, to send offers.")
    }

    @Test
    fun termsShowTheirContent() {
        shows(openFromAccount("text_term_condition"), "Prices include VAT. Orders are subject to availability.")
    }

    @Test
    fun faqsListTheirTopicsAndATopicItsAnswers() {
        val main = openFromAccount("text_faqs")
        // The topic list must be on screen before "Returns" is tapped by its text.
        shows(main, "Orders and delivery")
        // the returns topic opens the returns page, as the need-help sheet does
        tapText(main, "Returns")
        shows(main, "Items can be returned within 14 days of delivery, unworn and in their original box.")
        // Pops the returns page so the FAQ list shows again. If no fragment is shown, the !!
        // throws instead of navigating.
        androidx.navigation.fragment.NavHostFragment.findNavController(AppScreens.shownFragment(main)!!).navigateUp()
        shows(main, "Orders and delivery")
        tapText(main, "Orders and delivery")
        shows(main, "When will my order arrive?")
    }

    @Test
    fun needHelpListsItsTopicsAndOpensTheShippingPolicy() {
        val main = AppScreens.startAsShopper()
        tap(main, "nav_account")
        // Both rows are on the account tab before any row is tapped.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Need help", "Personal shopping")))
        tap(main, "text_need_help")
        shows(main, "Shipping policy")
        tapText(main, "Shipping policy")
        shows(main, "Standard delivery is free on orders of AED 500 or more, otherwise AED 30.")
    }

    @Test
    fun aboutUsOpens() {
        val main = openFromAccount("text_about_us")
        // Waits for the fragment first, so the view looked up next belongs to the about page.
        assertTrue(waitUntil { AppScreens.shownFragment(main) is AboutUsFragment })
        shows(main, "About us")
        // The description is HTML loaded into a WebView, so texts() cannot see it. The check reads
        // the data of the shadow's last loadDataWithBaseURL call.
        val web = AppScreens.view(main, "description") as WebView
        assertTrue(waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("a curated edit of designers.</p>") == true })
    }

    @Test
    fun servicesListTheirServicesAServiceItsDetailsAndWhatsOn() {
        val main = openFromAccount("text_service")
        shows(main, "Shoe care")
        assertTrue(AppScreens.scrollToText(main, "services_list", "Personal shopping"))
        tapText(main, "Personal shopping")
        shows(main, "Book a styling appointment in store.")
        tap(main, "more_details")
        assertTrue(waitUntil { AppScreens.shownFragment(main) is WhatsOnFragment })
        shows(main, "Private styling session")
    }

    /** The app's way to its notifications: the messaging SDK's inbox module is not part of the app, so the switch opens the system's page. */
    @Test
    fun pushNotificationsSwitchOpensTheAppsNotificationSettings() {
        val main = openFromAccount("switch_push_notification_description")
        // nextStartedActivity takes the first recorded intent, or null if there is none. The safe
        // calls then make the assertions fail rather than throw.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        assertEquals(main.packageName, started?.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun personalShoppingShowsItsPage() {
        shows(openFromAccount("text_personal_shopping"), "Our stylists help you choose, in store or by video call; book an appointment with your nearest store.")
    }

    /** The bag's need-help sheet opens each of its pages; the FAQ's topics open their answers. */
    @Test
    fun bagNeedHelpOpensItsPages() {
        val main = AppScreens.startAsShopper()
        tap(main, "nav_shopping_bag")
        // Each pass must return to the bag, because the next pass taps imageNeedHelp on the bag's
        // screen.
        val back = { androidx.navigation.fragment.NavHostFragment.findNavController(AppScreens.shownFragment(main)!!).navigateUp() }
        for ((topic, text) in listOf("Shipping policy" to "Standard delivery is free on orders of AED 500 or more, otherwise AED 30.",
                "Returns and refunds" to "Items can be returned within 14 days of delivery, unworn and in their original box.")) {
            // The sheet is opened again on every pass, before its topic is tapped in the dialog.
            tap(main, "imageNeedHelp")
            AppScreens.tapInDialog(topic)
            shows(main, text)
            back()
            // The bag must be shown again before the next topic, or the next tap would look for
            // imageNeedHelp on the policy page.
            assertTrue(waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.bag.ShoppingBagFragment })
        }
        tap(main, "imageNeedHelp")
        // After both policy pages, the FAQ entry of the same sheet leads to the topic list, and a
        // topic leads to its answers.
        AppScreens.tapInDialog("FAQ")
        shows(main, "Orders and delivery")
        tapText(main, "Orders and delivery")
        shows(main, "Can I change my order?")
    }

    @Test
    fun needHelpCallsAfterAsking() {
        val main = AppScreens.startAsShopper()
        tap(main, "nav_shopping_bag")
        tap(main, "imageNeedHelp")
        // The sheet's three page entries appear before the call entry is used.
        assertTrue(waitUntil { AppScreens.dialogTexts().containsAll(listOf("FAQ", "Shipping policy", "Returns and refunds")) })
        // "Call us" alone starts nothing. Only the second dialog's "Call" starts the dial intent
        // checked below.
        AppScreens.tapInDialog("Call us")
        AppScreens.tapInDialog("Call")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started?.action)
        // The number travels as a tel: URI in the intent's data, not as an extra.
        assertEquals("tel:+97180053837", started?.dataString)
    }
}
