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

    private fun enrol(token: String, phone: String): String =
        org.json.JSONObject(AppScreens.api("POST", "rest/V1/muse/customer/enroll", """{"telephone":"$phone"}""", token)).getString("token")

    private fun isMember(token: String) = serverGet("rest/V1/muse/customer/details", token)["status"].asBoolean

    /** Registers [email] as a member enrolled with [phone], signs in and opens the member screen from the account tab; the main screen and that screen. */
    private fun openAsMember(email: String, phone: String): Pair<android.app.Activity, androidx.fragment.app.Fragment> {
        val token = AppScreens.registerCustomer(email)
        AppScreens.api("POST", "rest/V1/muse/customer/otp/validate", """{"telephone":"$phone","otp_token":"${enrol(token, phone)}"}""", token)
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, email)
        AppScreens.openAccount(main)
        return main to AppScreens.navigateInTab(main, R.id.action_accountScreen_to_museFragment)
    }

    @Test
    fun registerOpensTheProgrammeAndLearnMoreShowsItsContent() {
        val main = AppScreens.startAsShopper()
        AppScreens.openAccount(main)
        AppScreens.tap(main, "button_register")
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) is MyMuseFragment })

        val learnMore = AppScreens.navigateInTab(main, R.id.action_pdp_to_museLearnMoreFragment, Bundle().apply { putString("muse_earn_points", "50 points") })
        assertTrue(learnMore is MuseLearnMoreFragment)
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).contains("Earn 1 point for every AED 1 you spend; 10 points are worth AED 1.") })
        assertTrue(AppScreens.texts(main).contains("Loyalty programme"))
    }

    @Test
    fun aSignedInCustomerEnrolsWithTheirMobileNumber() {
        val token = AppScreens.registerCustomer("enrol@example.com")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "enrol@example.com")
        AppScreens.openAccount(main)
        AppScreens.navigateInTab(main, R.id.action_accountScreen_to_myMuseScreen)
        AppScreens.enter(main, "input_mobile_number", "501234567")
        AppScreens.tap(main, "buttonJoinMuse")

        // the enrolment closes the screen, and the server holds the number for this customer
        assertTrue(AppScreens.waitUntil { AppScreens.shownFragment(main) !is MyMuseFragment })
        val other = AppScreens.registerCustomer("other@example.com")
        assertTrue(AppScreens.api("POST", "rest/V1/muse/customer/enroll", """{"telephone":"9650501234567"}""", other).contains("already registered"))
        assertFalse(isMember(token))
    }

    @Test
    fun theOtpCheckRefusesAWrongCodeAndAcceptsTheRightOne() {
        val token = AppScreens.registerCustomer("otp@example.com")
        val main = AppScreens.startAsShopper()
        AppScreens.signIn(main, "otp@example.com")
        AppScreens.openAccount(main)
        val code = enrol(token, "971501112233")
        AppScreens.navigateInTab(main, R.id.action_accountScreen_to_myMuseScreen)
        val otp = AppScreens.navigateInTab(main, R.id.action_navMyMuseFragment_to_navMuseLoyaltyProgrammeFragment, Bundle().apply { putString("arg_mobile_number", "971501112233") })
        assertTrue(otp is MuseLoyaltyProgrammeFragment)

        val wrong = (code.toInt() + 1).rem(1000000).toString().padStart(code.length, '0')
        AppScreens.enter(main, "otpView", wrong)
        assertTrue(AppScreens.waitUntil { AppScreens.dialogTexts().contains("OK") })
        assertTrue(AppScreens.dialogTexts().toString(), AppScreens.dialogTexts().contains("The code is not valid."))
        assertFalse(AppScreens.dialogTexts().contains("Welcome to the loyalty programme."))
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
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).contains("1 point for every AED 1") })

        AppScreens.tapText(main, "Sapphire")
        assertTrue(AppScreens.texts(main).toString(), AppScreens.waitUntil { AppScreens.texts(main).contains("1.25 points for every AED 1") })
        assertTrue(AppScreens.scrollToText(main, "recyclerViewTierMenu", "Terms"))
    }

    @Test
    fun theTermsLinkShowsTheBenefitDetailsFromTheServer() {
        val main = AppScreens.startAsShopper()
        AppScreens.openAccount(main)
        AppScreens.tap(main, "button_register")
        AppScreens.tap(main, "textTermsAndConditions")
        assertTrue(AppScreens.waitUntil { AppScreens.texts(main).containsAll(listOf("Terms", "Points have no cash value and cannot be transferred.")) })
    }
}
