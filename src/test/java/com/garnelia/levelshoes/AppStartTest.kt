package com.garnelia.levelshoes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: its Application, then the launcher activity and the screens it opens. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        println("Started: " + next?.component?.className)
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
                .setup().get()
            val texts = ArrayList<String>()
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                texts.clear()
                collectTexts(screen.window.decorView, texts)
                if (texts.isNotEmpty()) break
                Thread.sleep(100)
            }
            texts.forEach(::println)
        }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
