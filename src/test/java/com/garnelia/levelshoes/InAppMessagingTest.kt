/*
 * Drives the app end to end to check in-app campaigns. Each test has the server serve campaign
 * JSON through AppScreens.serveInAppCampaigns, starts the main screen as a shopper, waits until
 * the campaign repository holds the campaign, then registers through the screens so that the
 * registration event can trigger it. It then checks the dialog that shows and what its buttons do.
 * The campaigns property looks up the repository for the default SDK instance again on each
 * access, and the After hook serves no campaigns again once a test ends.
 */
package com.garnelia.levelshoes

import android.content.ClipboardManager
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.RatingBar
import app.analytics.SdkInstanceManager
import com.garnelia.levelshoes.AppScreens.waitUntil
import inapp.InstanceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The messaging SDK's in-app campaigns: synced from the SDK's server (its stand-in here) when the main screen starts,
 * kept on the device, triggered by the events that the app tracks and shown on the current screen.
 */
@RunWith(AppTestRunner::class)
class InAppMessagingTest {

    /** The campaigns kept for the app's messaging instance. */
    private val campaigns get() = InstanceRegistry.getCampaignRepository(RuntimeEnvironment.getApplication(), SdkInstanceManager.defaultInstance!!)

    /** A campaign, for an hour, that the registration of [email] triggers: a pop-up titled [title] with a link button. */
    private fun registrationCampaign(id: String, email: String, title: String) = """{"campaign_id": "$id",
        "expiry_time": ${System.currentTimeMillis() / 1000 + 3600},
        "trigger": {"nodes": [{"type": "PRIMARY", "name": "registration", "conditionAttributes": {"email": "$email"}}]},
        "payload": {"title": "$title", "message": "10% off your first order",
            "actions": [{"text": "Shop now", "type": "NAVIGATE", "value": "levelshoes://women"}, {"text": "Later", "type": "DISMISS"}]}}"""

    /**
     * Calling serveInAppCampaigns with no campaigns after every test leaves the server serving
     * none before the next test serves its own.
     */
    @After
    fun serveNoCampaigns() = AppScreens.serveInAppCampaigns()

    @Test
    fun campaignsSyncFromTheServerAndAreKept() {
        // The campaign is served before the main screen starts, because the sync that this test
        // waits for is the one that the start sets off.
        AppScreens.serveInAppCampaigns(registrationCampaign("spring", "ada@example.com", "Spring sale"))

        AppScreens.startAsShopper()

        // The repository is polled through waitUntil rather than read once, since the campaign is
        // kept only after the sync finishes.
        assertTrue(waitUntil { campaigns.getCampaignById("spring") != null })
        // The kept record is read back as the served JSON: its payload's title must equal the
        // title given to registrationCampaign.
        assertEquals("Spring sale", campaigns.getCampaignById("spring")!!.getJSONObject("payload").getString("title"))
    }

    @Test
    fun registeringShowsTheMatchingCampaignWhoseButtonOpensItsLink() {
        // Both campaigns trigger on registration and differ only in the email condition, so only
        // the one whose email matches the registration may show.
        AppScreens.serveInAppCampaigns(
            registrationCampaign("other", "someone-else@example.com", "Not for you"),
            registrationCampaign("welcome", "InApp-Welcome@example.com", "Welcome to Level Shoes")
        )
        // check rather than assert marks a failed sync as a broken precondition, with its own
        // message, and not as a failure of the behaviour under test.
        val main = AppScreens.startAsShopper()
        check(waitUntil { campaigns.getCampaignById("welcome") != null }) { "the campaigns are not kept" }

        AppScreens.registerThroughScreens(main, "inapp-welcome@example.com")

        // The dialog texts serve as the failure message, so a miss lists whatever the dialogs show
        // instead.
        assertTrue(AppScreens.dialogTexts().toString(), waitUntil { AppScreens.dialogWith("Welcome to Level Shoes") != null })
        assertTrue(AppScreens.dialogWith("Not for you") == null)
        // Tapping the NAVIGATE action should start an activity whose data is the action's value.
        AppScreens.tapInDialog("Shop now")
        // nextStartedActivity hands out the started intents one at a time and null once none
        // remain, so generateSequence ends at the first null and any scans every intent started so
        // far.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.data == Uri.parse("levelshoes://women") })
    }

    @Test
    fun aCampaignWithASecondaryEventShowsOnlyOnceItFollowsThePrimaryOne() {
        // The search node is a child of the registration node, so the campaign needs the
        // registration first and then a search for "chelsea boots" within the trigger's allowed
        // duration.
        AppScreens.serveInAppCampaigns("""{"campaign_id": "boots", "expiry_time": ${System.currentTimeMillis() / 1000 + 3600},
            "trigger": {"allowedDurationForSecondaryCondition": 600000, "nodes": [{"type": "PRIMARY", "name": "registration",
                "conditionAttributes": {"email": "inapp-boots@example.com"},
                "children": [{"type": "SECONDARY", "name": "search", "conditionAttributes": {"keyword": "chelsea boots"}}]}]},
            "payload": {"title": "Boots for you", "message": "Chelsea boots, new in", "actions": [{"text": "Later", "type": "DISMISS"}]}}""")
        val main = AppScreens.startAsShopper()
        check(waitUntil { campaigns.getCampaignById("boots") != null }) { "the campaigns are not kept" }

        AppScreens.registerThroughScreens(main, "inapp-boots@example.com")
        // Registration alone meets only the primary node, so the dialog must stay absent for the
        // whole wait; waitUntil returning false is what passes here.
        assertFalse(waitUntil(30) { AppScreens.dialogWith("Boots for you") != null })
        // Sending IME_ACTION_DONE to the search field submits the search, which tracks the
        // secondary event with the keyword.
        SearchScreens.typeSearch(main, "chelsea boots").onEditorAction(EditorInfo.IME_ACTION_DONE)

        assertTrue(AppScreens.dialogTexts().toString(), waitUntil { AppScreens.dialogWith("Boots for you") != null })
    }

    @Test
    fun aShownCampaignAndItsTrackButtonReachTheServer() {
        // The TRACK_DATA action's value, loafers_notify, is the event name that the test looks for
        // in the reports after the tap.
        AppScreens.serveInAppCampaigns("""{"campaign_id": "seen", "expiry_time": ${System.currentTimeMillis() / 1000 + 3600},
            "trigger": {"nodes": [{"type": "PRIMARY", "name": "registration", "conditionAttributes": {"email": "inapp-seen@example.com"}}]},
            "payload": {"title": "New in: loafers", "message": "Be the first to know",
                "actions": [{"text": "Notify me", "type": "TRACK_DATA", "value": "loafers_notify"}]}}""")
        val main = AppScreens.startAsShopper()
        check(waitUntil { campaigns.getCampaignById("seen") != null }) { "the campaigns are not kept" }
        AppScreens.registerThroughScreens(main, "inapp-seen@example.com")
        check(waitUntil { AppScreens.dialogWith("New in: loafers") != null }) { "the campaign does not show" }
        AppScreens.tapInDialog("Notify me")

        // The reports are looked for only after the app goes to the background, which is when the
        // tracked events are sent.
        AppScreens.sendToBackground()

        // The server keeps the report batches per app id, so the default instance's id selects
        // this app's batches.
        val appId = SdkInstanceManager.defaultInstance!!.instanceMeta.appId
        // The lambda reads the batches again on each call, so every poll by waitUntil sees batches
        // that arrived since the last one.
        val events = { AppScreens.messagingReports(appId).flatMap { batch ->
            JSONObject(batch).getJSONArray("viewsInfo").let { events -> (0 until events.length()).map { events.getJSONObject(it) } }
        } }
        assertTrue(waitUntil {
            // optJSONObject gives null when an event has no attributes, and the safe call then
            // compares null with "seen", which is false.
            events().any { it.optString("name") == "MOE_IN_APP_SHOWN" && it.optJSONObject("attributes")?.optString("campaign_id") == "seen" }
        })
        assertTrue(waitUntil { events().any { it.optString("name") == "loafers_notify" } })
    }

    @Test
    fun aCampaignWithARatingWidgetShowsTheIconOfTheRatingChosen() {
        // The rating widget asks for five ratings and lists icons only for ratings 1 and 5.
        AppScreens.serveInAppCampaigns("""{"campaign_id": "rate", "expiry_time": ${System.currentTimeMillis() / 1000 + 3600},
            "trigger": {"nodes": [{"type": "PRIMARY", "name": "registration", "conditionAttributes": {"email": "inapp-rate@example.com"}}]},
            "payload": {"title": "Rate your visit", "message": "How was shopping with us?", "actions": [{"text": "Later", "type": "DISMISS"}],
                "widgets": [{"id": 1, "type": "CUSTOM_RATING", "style": {"width": 60, "height": 40, "numberOfRatings": 5},
                    "icons": [{"rating": 1, "description": "Poor"}, {"rating": 5, "description": "Loved it"}]}]}}""")
        val main = AppScreens.startAsShopper()
        check(waitUntil { campaigns.getCampaignById("rate") != null }) { "the campaigns are not kept" }

        AppScreens.registerThroughScreens(main, "inapp-rate@example.com")
        assertTrue(AppScreens.dialogTexts().toString(), waitUntil { AppScreens.dialogWith("Rate your visit") != null })
        // The rating bar is searched for in the view tree of the dialog's window, not in the
        // activity.
        val bar = AppScreens.find(AppScreens.dialogWith("Rate your visit")!!.window!!.decorView) { it is RatingBar } as RatingBar
        // Setting the rating to 5 plays the shopper's choice; the bar's description should then
        // follow the icon listed for rating 5.
        bar.rating = 5f

        // numStars must come from the widget's numberOfRatings, and the description from the icon
        // whose rating is 5.
        assertEquals(5, bar.numStars)
        assertEquals("Loved it", bar.contentDescription)
    }

    @Test
    fun aCampaignsCopyButtonCopiesItsCode() {
        AppScreens.serveInAppCampaigns("""{"campaign_id": "code", "expiry_time": ${System.currentTimeMillis() / 1000 + 3600},
            "trigger": {"nodes": [{"type": "PRIMARY", "name": "registration", "conditionAttributes": {"email": "inapp-code@example.com"}}]},
            "payload": {"title": "Your code", "message": "WELCOME10", "actions": [{"text": "Copy", "type": "COPY_TEXT", "value": "WELCOME10"}]}}""")
        val main = AppScreens.startAsShopper()
        check(waitUntil { campaigns.getCampaignById("code") != null }) { "the campaigns are not kept" }
        AppScreens.registerThroughScreens(main, "inapp-code@example.com")
        check(waitUntil { AppScreens.dialogWith("Your code") != null }) { "the campaign does not show" }

        AppScreens.tapInDialog("Copy")

        val clipboard = main.getSystemService(ClipboardManager::class.java)!!
        // The first item of the primary clip must hold the COPY_TEXT action's value; the !! fails
        // the test when nothing was copied.
        assertEquals("WELCOME10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
