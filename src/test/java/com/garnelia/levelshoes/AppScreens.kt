package com.garnelia.levelshoes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app from its start as a shopper would: launch, wait, read texts, tap views. */
object AppScreens {

    /** Launches the launcher activity through the app's own Application. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Launches the app and goes through onboarding (first store offered, [gender]) to the main screen. */
    fun startAsShopper(gender: String = "Women"): Activity {
        val onboarding = follow(launch())!!
        tap(onboarding, "button_continue")
        tapText(onboarding, gender)
        check(waitUntil { shadowOf(onboarding).peekNextStartedActivity() != null }) { "onboarding stays: " + texts(onboarding) }
        return follow(onboarding)!!
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens the activity that [from] started last, or null when it started none. */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let(::open)

    /** Runs the main looper and background work until [condition] holds, for at most 10 s. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(100)
        }
        return false
    }

    fun texts(activity: Activity): List<String> =
        ArrayList<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** The shown view with the id [name] (as in R.id), or null. */
    fun view(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return find(activity.window.decorView) { it.id == id && it.isShown }
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the shown view that reads [text]. */
    fun tapText(activity: Activity, text: String) {
        val match = { v: View -> v is TextView && v.isShown && v.text.toString() == text }
        check(waitUntil { find(activity.window.decorView, match) != null }) { "no \"$text\" on " + activity.javaClass.simpleName + ": " + texts(activity) }
        val view = find(activity.window.decorView, match)!!
        var clickable: View = view
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, name: String) {
        check(waitUntil { view(activity, name) != null }) { "no $name on " + activity.javaClass.simpleName + ": " + texts(activity) }
        view(activity, name)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
