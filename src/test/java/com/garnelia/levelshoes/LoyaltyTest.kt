/*
 * Exercises the loyalty programme's screens against the app's server. Helpers call REST endpoints
 * directly through AppScreens.api to register customers, enrol a telephone and read membership
 * status, while the tests drive the account tab, product details, learn more, join and code
 * screens. Joining runs in a fixed order: the join screen requests a code for the chosen calling
 * code and number, a dialog confirms it was sent, the code screen opens, and the right code ends
 * in a welcome dialog. Tests that need the code get it by calling enrol for the same number, which
 * returns a code the code screen accepts.
 */
package com.garnelia.levelshoes

import android.os.Bundle
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreFragment
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
import com.garnelia.levelshoes.ui.muse.memberinfo.MuseFragment
import com.levelshoes.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LoyaltyTest {

    /**
     * Posts the telephone with the customer's token and returns the response's token field; the
     * tests use it as the one-time code, typed into otpView or sent as otp_token, and theOtpCheck
     * test treats it as digits.
     */
    private fun enrol(token: String, phone: String): String =
        org.json.JSONObject(AppScreens.api("POST", "rest/V1/muse/customer/enroll", """{"telephone":"$phone"}""", token)).getString("token")

    /**
     * Reads the status field of the customer's loyalty details as a boolean; it is expected false
     * after a wrong code and true after the right one.
     */
    private fun isMember(token: String) = serverGet("rest/V1/muse/customer/details", token)["status"].asBoolean

    /** Opens learn more from the points link of a product in the designers tab. */
    private fun openProductsLearnMore(main: com.garnelia.levelshoes.ui.MainActivity) {
        // The link is found by opening the designer Nord Atelier, then its Cloud Runner Sneakers
        // tile, then the product's museEarnText view.
        SearchScreens.openDesigner(main, "Nord Atelier")
        AppScreens.tapProductTile(main, "Cloud Runner Sneakers")
        AppScreens.tap(main, "museEarnText")
    }

    /** Joins on the shown join screen with the UAE [number] and goes on to the code screen. */
    private fun joinWithUaeNumber(main: android.app.Activity, number: String) {
        // Only the local part of the number is typed; the country comes from the dropdown entry
        // for 971.
        AppScreens.chooseInDropdown(main, "country_code", "971 United Arab Emirates")
        AppScreens.enter(main, "input_mobile_number", number)
        AppScreens.tap(main, "buttonJoinMuse")
        // The dialog confirming the sent code must show and be dismissed before the code screen
        // opens.
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().any { it.startsWith("We sent a code to") } })
        AppScreens.tapInDialog("OK")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MuseLoyaltyProgrammeFragment })
    }

    /** Registers [email] as a member enrolled with [phone], signs in and opens the member screen from the account tab; the main screen and that screen. */
    private fun openAsMember(email: String, phone: String): Pair<android.app.Activity, androidx.fragment.app.Fragment> {
        // The customer is enrolled and the code validated over the REST API before the app starts,
        // so the sign-in below is already a member's.
        val token = AppScreens.registerCustomer(email)
        // The nested enrol call runs first, so its code is validated for the same telephone in the
        // same request.
        AppScreens.api("POST", "rest/V1/muse/customer/otp/validate", """{"telephone":"$phone","otp_token":"${enrol(token, phone)}"}""", token)
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, email)
        AppScreens.openAccount(main)
        // The member screen is reached by a navigation action in the account tab, and the fragment
        // that navigateInTab returns is handed back for the test to check.
        return main to AppScreens.navigateInTab(main, R.id.action_accountScreen_to_museFragment)
    }

    @Test
    fun registerOpensTheJoinScreenWithTheProgrammesBenefits() {
        val main = AppScreens.startAsShopper()
        AppScreens.openAccount(main)
        AppScreens.tap(main, "button_register")
        // No one is signed in here, so the register button is a guest's way to the join screen.
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
        // the benefits list, whose rows open a benefit's details
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil {
            AppScreens.texts(main).containsAll(listOf("Loyalty programme", "Earn points on every order", "Pay with your points"))
        })
        AppScreens.tapText(main, "Pay with your points")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsFragment })
        // This rate, 10 points for AED 1, is the one that the member tests below use to value
        // points.
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).contains("At checkout, 10 points pay AED 1 of the order.") })
    }

    @Test
    fun aProductsLoyaltyLinkOpensLearnMoreWithItsBenefits() {
        val main = AppScreens.startAsShopper() as com.garnelia.levelshoes.ui.MainActivity
        SearchScreens.openDesigner(main, "Nord Atelier")
        AppScreens.tapProductTile(main, "Cloud Runner Sneakers")
        // the points that the product's price earns, with the link
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).contains("1,450 points Learn more") })
        AppScreens.tap(main, "museEarnText")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MuseLearnMoreFragment })
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil {
            AppScreens.texts(main).containsAll(listOf("Earn 1 point for every AED 1 you spend; 10 points are worth AED 1.", "Earn points on every order", "Pay with your points"))
        })
        AppScreens.tapText(main, "Pay with your points")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsFragment })
    }

    @Test
    fun aSignedInShopperJoinsFromAProductsLearnMore() {
        AppScreens.registerCustomer("loyalty-pdp@example.com")
        val main = AppScreens.startAsShopper() as com.garnelia.levelshoes.ui.MainActivity
        AppScreens.signIn(main, "loyalty-pdp@example.com")
        openProductsLearnMore(main)
        // A signed-in customer who is not a member gets a link on learn more that opens the join
        // screen instead of the sign-in form.
        AppScreens.tapText(main, "Link your MUSE account")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
        // the join screen of the product's tab opens its terms and its code screen
        AppScreens.tap(main, "textTermsAndConditions")
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).contains("Points have no cash value and cannot be transferred.") })
        // Going back from the terms must return to the join screen, so the terms open on top of it
        // in the same tab.
        main.onBackPressed()
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
        joinWithUaeNumber(main, "503334455")
    }

    @Test
    fun aGuestSigningInFromLearnMoreGoesOnToJoining() {
        AppScreens.registerCustomer("loyalty-guest@example.com")
        val main = AppScreens.startAsShopper() as com.garnelia.levelshoes.ui.MainActivity
        openProductsLearnMore(main)
        // A guest's join button on learn more leads to the sign-in form filled in below.
        AppScreens.tap(main, "buttonJoinMuse")
        AppScreens.enter(main, "input_email", "loyalty-guest@example.com")
        AppScreens.enter(main, "view_custom_password", "Secret#123")
        AppScreens.tap(main, "button_sign_in")
        // back on learn more, which sends the signed-in non-member on to the join screen
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
    }

    @Test
    fun aNewCustomerEnrolsVerifiesTheCodeAndSeesTheMemberScreen() {
        val token = AppScreens.registerCustomer("enrol@example.com")
        // The other customer enrols +9710509998877, so entering 509998877 under calling code 971
        // below is expected to be refused as already held.
        val other = AppScreens.registerCustomer("enrol-other@example.com")
        enrol(other, "+9710509998877")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "enrol@example.com")
        AppScreens.openAccount(main)
        // the database stand-in starts with the loyalty programme on in this store: the card shows
        AppScreens.tap(main, "view_muse_loyalty")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
        assertTrue(AppScreens.texts(main).contains("Terms and Conditions"))
        // the dropdown offers the countries' calling codes
        AppScreens.chooseInDropdown(main, "country_code", "971 United Arab Emirates")

        // a number that another member holds is refused with a message
        AppScreens.enter(main, "input_mobile_number", "509998877")
        AppScreens.tap(main, "buttonJoinMuse")
        // The refusal is recognised only as a dialog with OK that is not the sent-code dialog.
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().contains("OK") })
        assertFalse(AppScreens.dialogTexts().any { it.startsWith("We sent a code") })
        AppScreens.tapInDialog("OK")

        AppScreens.enter(main, "input_mobile_number", "501234567")
        AppScreens.tap(main, "buttonJoinMuse")
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().any { it.startsWith("We sent a code to") } })
        AppScreens.tapInDialog("OK")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MuseLoyaltyProgrammeFragment })
        // The code screen shows the typed 501234567 with a leading 0, as 0501234567.
        assertTrue(AppScreens.texts(main).toString(), AppScreens.texts(main).containsAll(listOf("0501234567", "Resend code", "Change number")))

        // a new code for the same number, as the resend link asks for one
        val code = enrol(token, "+9710501234567")
        // Entering all of the code in otpView is enough to submit it; no button is tapped before
        // the welcome dialog is awaited.
        AppScreens.enter(main, "otpView", code)
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().contains("Welcome to the loyalty programme.") })
        AppScreens.tapInDialog("OK")
        // The test does not name the screen left after the welcome dialog, only that it is neither
        // the join screen nor the code screen.
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main).let { it !is MuseLoyaltyProgrammeFragment && it !is MyMuseFragment } })

        // the member's card leads to the member screen with tier and points
        AppScreens.tap(main, "view_muse_loyalty")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MuseFragment })
        // The member screen shows the first tier, the 500 points and the telephone in the form
        // enrolled above, +9710501234567.
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).containsAll(listOf("Emerald", "500", "+9710501234567")) })
    }

    @Test
    fun theCountryPickedOnTheJoinScreenGivesTheCallingCodeOverTheStoredTelephone() {
        // The customer is created directly with a stored telephone attribute under calling code
        // 971, which fills the join form before the shopper picks Kuwait.
        AppScreens.api("POST", "rest/V1/customers", """{"customer":{"email":"loyalty-code@example.com","firstname":"Ada","lastname":"Lane","custom_attributes":[{"attribute_code":"telephone","value":"+971 501112200"}]},"password":"Secret#123"}""")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "loyalty-code@example.com")
        AppScreens.openAccount(main)
        AppScreens.tap(main, "view_muse_loyalty")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })
        // the stored telephone fills the form; the shopper joins with a Kuwait number instead
        AppScreens.chooseInDropdown(main, "country_code", "965 Kuwait")
        AppScreens.enter(main, "input_mobile_number", "51234567")
        AppScreens.tap(main, "buttonJoinMuse")
        // The dialog must name +965, the calling code picked on the screen, rather than the stored
        // +971.
        val sent = AppScreens.waitUntil { AppScreens.dialogTexts().any { it.startsWith("We sent a code to +965") } }
        assertTrue(AppScreens.dialogTexts().toString(), sent)
    }

    @Test
    fun theCodesCountdownRunsOnAfterTheScreenTurns() {
        AppScreens.registerCustomer("loyalty-turn@example.com")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "loyalty-turn@example.com")
        AppScreens.openAccount(main)
        AppScreens.tap(main, "view_muse_loyalty")
        // The join ends with the code screen shown and its countdown running.
        joinWithUaeNumber(main, "503336677")

        // the screen turns: the activity is made anew, with the code screen on top
        var turned: android.app.Activity? = null
        // The callbacks record the most recently created activity, since recreate builds a new
        // instance and main keeps pointing to the old one.
        main.application.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, state: Bundle?) { turned = activity }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        main.recreate()
        // The wait lasts until the new activity exists and shows the code screen again.
        assertTrue(AppScreens.waitUntil { turned?.let { AppScreens.shownFragment(it) } is MuseLoyaltyProgrammeFragment })
        // The countdown text is read as a whole number; it is null when the view is missing or its
        // text is not a number.
        val seconds = { (AppScreens.view(turned!!, "textResendCodeExpires") as android.widget.TextView?)?.text?.toString()?.toIntOrNull() }
        val shown = seconds()
        // Idling the main looper for 5 seconds moves its clock on and runs the tasks due in that
        // time, so a countdown posted there ticks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // Both readings must be numbers and the later one lower; a countdown that stopped at the
        // recreation reads the same twice and fails.
        assertTrue("$shown, then ${seconds()}", AppScreens.waitUntil { seconds().let { it != null && shown != null && it < shown } })
    }

    @Test
    fun theOtpCheckRefusesAWrongCodeAndAcceptsTheRightOne() {
        val token = AppScreens.registerCustomer("otp@example.com")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "otp@example.com")
        AppScreens.openAccount(main)
        // The code is requested over the API for 971501112233, the same number that the code
        // screen gets below.
        val code = enrol(token, "971501112233")
        AppScreens.navigateInTab(main, R.id.action_accountScreen_to_myMuseScreen)
        // The code screen is opened directly with the number as arg_mobile_number, so no code is
        // requested from the screens.
        val otp = AppScreens.navigateInTab(main, R.id.action_navMyMuseFragment_to_navMuseLoyaltyProgrammeFragment, Bundle().apply { putString("arg_mobile_number", "971501112233") })
        assertTrue(otp is MuseLoyaltyProgrammeFragment)

        // The wrong code is the right one plus 1, wrapped below 1000000 and padded with zeros to
        // the same length: "012345" gives "012346", and "999999" gives 1000000, then 0, then
        // "000000". For codes of up to six digits it always differs.
        val wrong = (code.toInt() + 1).rem(1000000).toString().padStart(code.length, '0')
        AppScreens.enter(main, "otpView", wrong)
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().contains("OK") })
        assertTrue(AppScreens.dialogTexts().toString(), AppScreens.dialogTexts().contains("The code is not valid."))
        assertFalse(AppScreens.dialogTexts().contains("Welcome to the loyalty programme."))
        // Besides the error dialog, the server must not have made the customer a member on the
        // wrong code.
        assertFalse(isMember(token))
        AppScreens.tapInDialog("OK")

        AppScreens.enter(main, "otpView", code)
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().contains("Welcome to the loyalty programme.") })
        assertTrue(isMember(token))
    }

    @Test
    fun aMemberSeesTheirTierAndPoints() {
        val (main, screen) = openAsMember("member@example.com", "971502223344")
        assertTrue(screen is MuseFragment)
        // 500 welcome points worth AED 50 in the first tier, whose menu shows
        val shown = listOf("Rewards", "Emerald", "500", "50 AED", "971502223344", "Sapphire", "Ruby")
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).containsAll(shown) })
    }

    @Test
    fun aTappedTierTabShowsThatTiersPointsAndMenu() {
        val main = openAsMember("loyalty-tiers@example.com", "971506667788").first
        // The first tier's earning rate shows before any tier tab is tapped.
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).contains("1 point for every AED 1") })

        AppScreens.tapText(main, "Sapphire")
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).contains("1.25 points for every AED 1") })
        // The terms entry lies further down the tier menu, so the list is scrolled until its text
        // shows.
        assertTrue(AppScreens.scrollToText(main, "recyclerViewTierMenu", "Terms"))
    }

    @Test
    fun theTermsLinkShowsTheBenefitDetailsFromTheServer() {
        val main = AppScreens.startAsShopper()
        AppScreens.openAccount(main)
        // A guest reaches the join screen from the account tab and opens its terms link without
        // signing in.
        AppScreens.tap(main, "button_register")
        AppScreens.tap(main, "textTermsAndConditions")
        // The terms text is the same as the one that the product's join screen shows, both coming
        // from the server's benefit details.
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).containsAll(listOf("Terms", "Points have no cash value and cannot be transferred.")) })
    }
}
