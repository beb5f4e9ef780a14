package analytics

import android.os.Bundle
import com.garnelia.levelshoes.AppScreens
import com.garnelia.levelshoes.AppTestRunner
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The events that the app's own code sends to the analytics library for a shopper's actions. */
@RunWith(AppTestRunner::class)
@Config(shadows = [AnalyticsEventsTest.RecordedEvents::class])
class AnalyticsEventsTest {

    /** Keeps each event that reaches the analytics library. */
    @Implements(FirebaseAnalytics::class)
    class RecordedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events.add(name to params)
        }

        companion object {
            val events = java.util.Collections.synchronizedList(ArrayList<Pair<String, Bundle?>>())
        }
    }

    @After
    fun forgetEvents() = RecordedEvents.events.clear()

    @Test
    fun appStartLogsAppOpen() {
        assertEquals(listOf("app_open"), RecordedEvents.events.map { it.first })
    }

    @Test
    fun homeHeroShownLogsItsPromotion() {
        AppScreens.startAsShopper()
        assertTrue(AppScreens.waitUntil { RecordedEvents.events.any { it.first == "view_promotion" } })
        val promotion = RecordedEvents.events.first { it.first == "view_promotion" }.second!!
        @Suppress("DEPRECATION")
        val item = (promotion.get("items") as Array<*>)[0] as Bundle
        assertEquals("hero", item.getString("creative_slot"))
        assertEquals("ae", promotion.getString("affiliation"))
    }
}
