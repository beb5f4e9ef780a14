package com.garnelia.levelshoes

import com.garnelia.levelshoes.AppScreens.follow
import com.garnelia.levelshoes.AppScreens.launch
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.waitUntil
import com.garnelia.levelshoes.ui.MainActivity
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
}
