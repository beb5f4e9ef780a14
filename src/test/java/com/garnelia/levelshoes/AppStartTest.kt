package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.follow
import com.garnelia.levelshoes.AppScreens.launch
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MaintenanceActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: its Application, the launcher, onboarding (store, then gender) and the main screen. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun launcherLeadsThroughOnboardingToTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = launch()
        assertTrue(waitUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val onboarding = follow(splash)!!
        assertTrue(waitUntil { texts(onboarding).isNotEmpty() })
        println(onboarding.javaClass.simpleName + ": " + texts(onboarding))
        tap(onboarding, "button_continue")
        tapText(onboarding, "Women")
        println(onboarding.javaClass.simpleName + ": " + texts(onboarding))
        assertTrue(waitUntil { shadowOf(onboarding).peekNextStartedActivity() != null })
        val main = follow(onboarding)!!
        assertTrue(main is MainActivity)
        waitUntil { texts(main).size > 1 }
        println(main.javaClass.simpleName + ": " + texts(main))
    }

    @Test
    fun maintenanceFlagPutsTheMaintenanceScreenInFront() {
        val app = RuntimeEnvironment.getApplication()
        val flag = FirebaseDatabase.getInstance().getReference("forceUpdate").child("maintenance")
        flag.setValue(true)
        try {
            assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
            val screen = AppScreens.open(shadowOf(app).nextStartedActivity)
            assertTrue(screen is MaintenanceActivity)
            println(screen.javaClass.simpleName + ": " + texts(screen))
        } finally {
            // the database stand-in outlives the test; later starts must not find the flag
            flag.setValue(false)
        }
    }
}
