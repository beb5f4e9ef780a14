/*
 * Hands push payloads straight to the app's messaging service under Robolectric and checks the
 * notifications it posts: their title, text, icon and colour, their action buttons, a rich
 * template layout, and where their content and action intents lead. receivePush starts the app as
 * a shopper first, then builds a RemoteMessage that carries the fields every test shares plus the
 * test's own extras. It returns the shadow notification manager, from which the result is read.
 * Taps are replayed by opening the saved intent of a notification's PendingIntent, and the started
 * activities are then followed through the splash to the main screen. A push with a link must end
 * on the sneakers' product details.
 */
package com.garnelia.levelshoes

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.notifications.PushNotificationService
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.garnelia.levelshoes.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.levelshoes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

/** Push messages that reach the app's messaging service, from the app's own start. */
@RunWith(AppTestRunner::class)
class PushNotificationsTest {

    @Test
    fun aPushIsShownAndItsClickOpensTheApp() {
        val manager = receivePush("push_campaign_1", "New season", "The new boots are in")
        val app = RuntimeEnvironment.getApplication()
        assertTrue("no notification", waitUntil { manager.allNotifications.isNotEmpty() })
        // single() also asserts that the push posted exactly one notification.
        val notification = manager.allNotifications.single()
        assertEquals("New season", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("The new boots are in", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The app's own notification settings: its push icon and colour.
        assertEquals(R.mipmap.ic_push_notifications, notification.smallIcon.resId)
        // The colour is compared as the ARGB int resolved from the app's resources.
        assertEquals(app.getColor(R.color.black_161515), notification.color)

        // The tap goes through the messaging SDK's tap activity, which opens the app.
        val click = shadowOf(AppScreens.open(shadowOf(notification.contentIntent).savedIntent)).nextStartedActivity
        // Only the class name of the started component is compared, not the intent's extras or
        // flags.
        assertEquals(SplashActivity::class.java.name, click.component!!.className)
        val splash = AppScreens.open(click)
        // the started intents, among which the splash's own start of the main screen
        val started = mutableListOf<android.content.Intent>()
        val mainIntent = { started.firstOrNull { it.component?.className == MainActivity::class.java.name } }
        // Each poll takes at most one intent off the splash's queue and keeps it, because
        // nextStartedActivity removes what it returns. The wait ends once a MainActivity intent is
        // among those kept.
        assertTrue("the splash stays: $started", waitUntil { shadowOf(splash).nextStartedActivity?.let { started += it }; mainIntent() != null })
        assertTrue(AppScreens.open(mainIntent()!!) is MainActivity)
    }

    @Test
    fun aPushWithALinkOpensTheLinkedScreenWhenTapped() {
        // The gcm_webUrl extra carries the deep link that the tap must follow.
        val manager = receivePush("msg_push_link", "Back in stock", "Your sneakers are back",
            "gcm_webUrl" to "levelshoes://product/NA-W-CLR01"
        )
        assertTrue("no notification", waitUntil { manager.allNotifications.isNotEmpty() })

        assertOpensTheSneakers(manager.allNotifications.single().contentIntent)
    }

    @Test
    fun aPushShowsItsActionButtonsAndAButtonOpensItsLink() {
        val manager = receivePush("msg_push_actions", "Back in stock", "Your sneakers are back",
            "gcm_actions" to """[{"action_title":"Shop now","action_id":"shop","action_tag":"m_nav","uri":"levelshoes://product/NA-W-CLR01"},""" +
                """{"action_title":"Call us","action_id":"call","action_tag":"m_call","value":"+97140000000"}]"""
        )
        assertTrue("no notification", waitUntil { manager.allNotifications.isNotEmpty() })
        val notification = manager.allNotifications.single()
        // The buttons keep the order of the JSON array.
        assertEquals(listOf("Shop now", "Call us"), notification.actions.map { it.title.toString() })

        // Only the first button's intent is followed, and it must end on the same product screen
        // as a linked push does.
        assertOpensTheSneakers(notification.actions[0].actionIntent)
    }

    @Test
    fun aPushAskingForATemplateIsShownInItsLayout() {
        val manager = receivePush("msg_push_template", "Back in stock", "Your sneakers are back",
            "moeFeatures" to """{"richPush":{"templateName":"stylizedBasic","title":"Back in stock","body":"Your sneakers are back",""" +
                """"expandedTemplate":{"type":"stylizedBasic","actionButtons":[{"id":1,"type":"button","content":"Shop now",""" +
                """"actions":[{"name":"navigate","type":"deepLink","value":"levelshoes://product/NA-W-CLR01"}]}]}}}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // The wait is on the expanded view, not on the notification alone; singleOrNull also keeps
        // it waiting while more than one notification is posted.
        assertTrue("no template", waitUntil { manager.allNotifications.singleOrNull()?.bigContentView != null })
        val views = manager.allNotifications.single().bigContentView
        assertEquals(R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style, views.layoutId)
        // RemoteViews.apply inflates the layout into real views under a throwaway parent, so their
        // texts can be read.
        val shown = views.apply(app, FrameLayout(app))
        assertEquals("Back in stock", shown.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Shop now", shown.findViewById<TextView>(R.id.actionButton1)!!.text.toString())
    }

    @Test
    fun aPushsCopyCallAndShareButtonsRunTheirActions() {
        val manager = receivePush("msg_push_code", "10% off", "Use the code at checkout",
            "gcm_actions" to """[{"action_title":"Copy code","action_id":"copy","action_tag":"m_copy","value":"LEVEL10"},""" +
                """{"action_title":"Call us","action_id":"call","action_tag":"m_call","value":"+97140000000"},""" +
                """{"action_title":"Share","action_id":"share","action_tag":"m_share","content":"10% off at Level Shoes"}]"""
        )
        val app = RuntimeEnvironment.getApplication()
        assertTrue("no notification", waitUntil { manager.allNotifications.isNotEmpty() })
        val buttons = manager.allNotifications.single().actions
        // Each button's saved intent is opened, and the shadow of the returned activity then shows
        // what that activity started.
        val tap = { i: Int -> AppScreens.open(shadowOf(buttons[i].actionIntent).savedIntent) }

        tap(0)
        // The copy button puts its value on the clipboard; no started activity is checked for it.
        assertEquals("LEVEL10", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())

        val dial = shadowOf(tap(1)).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data carries the button's value as its scheme-specific part.
        assertEquals("+97140000000", dial.data!!.schemeSpecificPart)

        val chooser = shadowOf(tap(2)).nextStartedActivity
        // Share wraps its send intent in a chooser, and the button's content travels in the inner
        // intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is deprecated from API 33, and the overload that
        // takes a class needs that level.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("10% off at Level Shoes", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Starts the app and hands its messaging service a push of [campaignId] with [title], [alert]
     * and [extra] data; returns the notification manager that shows it.
     */
    private fun receivePush(campaignId: String, title: String, alert: String, vararg extra: Pair<String, String>): ShadowNotificationManager {
        AppScreens.startAsShopper()
        // setupService creates the service through its lifecycle, so its context is ready, and
        // onMessageReceived is then called directly with a locally built message.
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(
            RemoteMessage.Builder("x@fcm").setData(
                mapOf(
                    "gcm_notificationType" to "normal notification",
                    "gcm_campaign_id" to campaignId,
                    "moe_app_id" to APP_ID,
                    "moe_cid_attr" to "{}",
                    "gcm_title" to title,
                    "gcm_alert" to alert,
                    *extra
                )
            ).build()
        )
        // The manager is returned as soon as the service returns, and every caller waits on it for
        // the notification to appear.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    /** The tap of [intent] goes through the splash to the main screen with the sneakers' details. */
    private fun assertOpensTheSneakers(intent: PendingIntent) {
        // Opening the saved intent gives the tap's first activity. Following what that activity
        // starts gives the splash, and the main screen is taken from there.
        val splash = AppScreens.follow(AppScreens.open(shadowOf(intent).savedIntent))!!
        val main = AppScreens.mainScreenFrom(splash)!!
        assertTrue(waitUntil { AppScreens.shownFragment(main) is ProductDetailsFragment })
        assertTrue(waitUntil { AppScreens.texts(main).contains("Cloud Runner Sneakers") })
    }

    /**
     * Private to this class; APP_ID is read only by receivePush, which puts it into each push's
     * moe_app_id field.
     */
    private companion object {
        /** The app id the app starts the messaging SDK with, which a push names. */
        const val APP_ID = "YOUR_MOENGAGE_APP_ID"
    }
}
