/*
 * Launches the app from its launcher intent on a 360 by 740 dp screen with native graphics, then
 * walks from the splash through onboarding to the main screen's tabs and the sign-in and register
 * screens by dispatching real touch events. Every touch goes through press, which sends a down and
 * an up event at the view's centre in window coordinates, runs the main looper, and then waits for
 * a condition showing that the touch landed. Before a view is touched, checkPlace asserts that it
 * has a non-zero size and lies wholly inside the decor view. Unless the view belongs to the bottom
 * navigation, its centre must also sit above that bar's top, so a control hidden under the bar
 * fails the test instead of being clicked through.
 */
package com.garnelia.levelshoes

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garnelia.levelshoes.AppScreens.follow
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The first screens on a phone of 360 by 740 dp, drawn for real and walked by touch from the launcher. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneScreenTest {

    @Test
    fun firstScreensAreReachedByTouchOnASmallPhone() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // the system splash holds its frames back until the splash leaves, so it is started without being drawn
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(type, intent).create().start().resume().get()
        assertTrue(waitUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val onboarding = follow(splash)!!
        // Each touch names its own proof of arrival: after continue, the gender choice showing
        // "Women"; after "Women", the onboarding asking to start another activity.
        touch(onboarding, "button_continue") { texts(onboarding).contains("Women") }
        touchText(onboarding, "Women") { shadowOf(onboarding).peekNextStartedActivity() != null }
        val main = follow(onboarding) as MainActivity
        assertTrue(waitUntil { texts(main).contains("New in Women") })
        // These three views are only checked for size and place; they are never touched.
        for (name in listOf("search_box", "nhp_category_slider_tab_layout", "wishListNotificationView")) shown(main, name)
        touch(main, "nav_a_z") { view(main, "view_designers") != null }
        touch(main, "nav_search") { view(main, "editSearch") != null }
        // The bag tab has no single view to wait for, so the proof is the bottom navigation's
        // selected item id.
        touch(main, "nav_shopping_bag") { main.bottomNavigation()!!.selectedItemId == com.levelshoes.R.id.nav_shopping_bag }
        touch(main, "nav_account") { view(main, "button_sign_in") != null }
        touch(main, "button_sign_in") { view(main, "input_email") != null }
        for (name in listOf("input_email", "view_custom_password", "button_sign_in")) shown(main, name)
        touchText(main, "Register") { view(main, "button_create_account") != null }
    }

    private fun MainActivity.bottomNavigation(): com.google.android.material.bottomnavigation.BottomNavigationView? =
        findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.levelshoes.R.id.bottom_navigation)

    /** The shown view [name], checked to have a size and to lie inside the window, clear of the bottom navigation. */
    private fun shown(activity: Activity, name: String): View {
        assertTrue("no $name: " + texts(activity), waitUntil { view(activity, name) != null })
        return view(activity, name)!!.also { checkPlace(activity, it, name) }
    }

    private fun checkPlace(activity: Activity, view: View, name: String) {
        // getLocationInWindow fills [x, y] with the view's top-left corner in window coordinates.
        // At xhdpi the window is 720 px wide, so a view 100 px wide at x 700 fails, since 800 >
        // 720.
        val at = IntArray(2).also(view::getLocationInWindow)
        val window = activity.window.decorView
        assertTrue("$name is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
        assertTrue("$name at ${at[0]},${at[1]} lies outside the window", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        val bar = activity.findViewById<View>(com.levelshoes.R.id.bottom_navigation)
        // Views inside the bar, such as its own tabs, are exempt, and a bar that is absent or
        // hidden makes no check.
        if (bar != null && bar.isShown && !isInside(view, bar)) {
            val top = IntArray(2).also(bar::getLocationInWindow)[1]
            // Only the view's vertical centre has to clear the bar's top. A view 40 px tall at y
            // 1400 has its centre at 1420, so it fails against a bar whose top is at 1410.
            assertTrue("$name lies under the bottom navigation", at[1] + view.height / 2 < top)
        }
    }

    /**
     * Walks up the parent chain by identity and stops with false at the first parent that is not a
     * View, such as the view root.
     */
    private fun isInside(view: View, parent: View): Boolean =
        view === parent || (view.parent as? View)?.let { isInside(it, parent) } == true

    /** Touches the middle of [name] as a finger would, and waits for [reached]. */
    private fun touch(activity: Activity, name: String, reached: () -> Boolean) =
        press(activity, shown(activity, name), name, reached)

    private fun touchText(activity: Activity, text: String, reached: () -> Boolean) {
        // A match needs the whole text to be equal and the label to be shown; the label used is
        // the one that AppScreens.find returns for this predicate.
        val match = { v: View -> v is android.widget.TextView && v.isShown && v.text.toString() == text }
        assertTrue("no \"$text\": " + texts(activity), waitUntil { AppScreens.find(activity.window.decorView, match) != null })
        val label = AppScreens.find(activity.window.decorView, match)!!
        checkPlace(activity, label, text)
        press(activity, label, text, reached)
    }

    private fun press(activity: Activity, view: View, name: String, reached: () -> Boolean) {
        val at = IntArray(2).also(view::getLocationInWindow)
        // These window coordinates are what the decor view's dispatchTouchEvent receives, so the
        // touch is routed down the hierarchy as a finger's would be.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // The down and the up share one timestamp, a press of zero length, so the pair reads as a
        // tap and not as a long press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            // Each obtained event is recycled after dispatch, which returns it to the platform's
            // pool.
            event.recycle()
        }
        // Idling the main looper runs the click that the up event posts before the wait for
        // reached begins.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a touch on $name reached nothing: " + texts(activity), waitUntil(condition = reached))
    }
}
