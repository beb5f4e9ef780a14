/*
 * Walks the app's start with Robolectric, using the AppScreens helpers to wait for started
 * activities, open them and read the texts they show. Two tests go from the splash screen into
 * onboarding: one takes the store chosen for a device with no mobile network, the other sets a
 * mobile network country before the screen is created. The other two write values under
 * forceUpdate in the Firebase database and watch what the app shows: an update dialog after a
 * recreated main screen, or the maintenance screen. Each test that writes a database value clears
 * it again in a finally block.
 */
package com.garnelia.levelshoes

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import com.garnelia.levelshoes.AppScreens.find
import com.garnelia.levelshoes.AppScreens.follow
import com.garnelia.levelshoes.AppScreens.launch
import com.garnelia.levelshoes.AppScreens.tap
import com.garnelia.levelshoes.AppScreens.tapText
import com.garnelia.levelshoes.AppScreens.texts
import com.garnelia.levelshoes.AppScreens.view
import com.garnelia.levelshoes.AppScreens.waitUntil
import app.selection.MediaUiState
import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MaintenanceActivity
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: its Application, the launcher, onboarding (store, then gender) and the main screen. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun launcherLeadsThroughOnboardingToTheMainScreen() {
        // The runner must build the manifest's App as the Application; if it did not, every later
        // step would run against a different application object.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = launch()
        // The splash screen starts the next activity by itself, so the test waits until that
        // intent is recorded before it follows it.
        assertTrue(waitUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val onboarding = follow(splash)!!
        assertTrue(waitUntil { texts(onboarding).isNotEmpty() })
        // The printed texts only help when reading the test output, and nothing asserts on them.
        println(onboarding.javaClass.simpleName + ": " + texts(onboarding))
        // no mobile network: the UAE store's picture in the device's language
        assertEquals("ae_en.png", backgroundPicture(onboarding as OnBoardingActivity).substringAfterLast('/'))
        // Continue moves onboarding from the store step to the gender step, and tapping Women ends
        // onboarding; the activity it starts is awaited below.
        tap(onboarding, "button_continue")
        tapText(onboarding, "Women")
        println(onboarding.javaClass.simpleName + ": " + texts(onboarding))
        assertTrue(waitUntil { shadowOf(onboarding).peekNextStartedActivity() != null })
        val main = follow(onboarding)!!
        assertTrue(main is MainActivity)
        // This wait's result is ignored, because the main screen's texts are only printed and
        // never asserted.
        waitUntil { texts(main).size > 1 }
        println(main.javaClass.simpleName + ": " + texts(main))
    }

    @Test
    fun storePickedInOnboardingShowsItsNameFlagAndPicture() {
        val splash = launch()
        assertTrue(waitUntil { shadowOf(splash).peekNextStartedActivity() != null })
        // a phone on a Saudi mobile network
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(splash).nextStartedActivity)
        shadowOf(controller.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("sa")
        val onboarding = controller.setup().get()
        assertEquals("sa_en.png", backgroundPicture(onboarding).substringAfterLast('/'))
        // Choosing the store that was already preselected still has to leave the dropdown with its
        // name and a loaded flag.
        AppScreens.chooseInDropdown(onboarding, "country_dropdown", "Saudi Arabia")
        val dropdown = view(onboarding, "country_dropdown")!!
        assertEquals("Saudi Arabia", (find(dropdown) { it is AutoCompleteTextView } as AutoCompleteTextView).text.toString())
        // The flag is the ImageView with the icon id inside the dropdown's own view tree, so a
        // flag elsewhere on the screen cannot satisfy the check.
        val flag = find(dropdown) { it.id == com.levelshoes.R.id.icon } as ImageView
        assertTrue(waitUntil { flag.isShown && flag.drawable != null })
        tap(onboarding, "button_continue")
        // Continue turns the chosen store and language into a single summary text that joins them
        // with " | ".
        assertTrue(waitUntil { texts(onboarding).contains("Saudi Arabia | English") })
    }

    /** Waits for the onboarding's background picture to show and returns its address. */
    private fun backgroundPicture(onboarding: OnBoardingActivity): String {
        // The thumbnail must be visible and have a drawable first; otherwise the view model's
        // image address could be read before the picture loads.
        val picture = onboarding.binding.thumbnail
        assertTrue(waitUntil { picture.isShown && picture.drawable != null })
        // This assumes that the state is a MediaUiState with an image. The callers keep only the
        // part after the last '/', for example "…/sa_en.png" becomes "sa_en.png".
        return (onboarding.onBoardingViewModel.uiState.value as MediaUiState).image!!
    }

    @Test
    fun recreatedMainScreenLeavesTheOldOneNoUpdateNotice() {
        val main = AppScreens.startAsShopper()
        // a rotation: the main screen is made anew
        main.recreate()
        // Idling the main looper lets the recreation finish and shows any dialogs it opens before
        // the baseline count below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only dialogs shown after the version is written count, so the dialogs already shown are
        // counted and skipped.
        val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        val version = FirebaseDatabase.getInstance().getReference("forceUpdate").child("playstoreVersion")
        // Writing a playstoreVersion makes the app show an update dialog. The screens those
        // dialogs belong to show which main screen still reacts to the value.
        version.setValue("999")
        try {
            assertTrue(waitUntil { org.robolectric.shadows.ShadowDialog.getShownDialogs().size > shown })
            // A dialog's context may be a wrapper around its activity, so this unwraps baseContext
            // until it reaches the Activity. The check stops at Activity because an Activity is
            // itself a ContextWrapper.
            fun screenOf(c: Context): Context = if (c is android.content.ContextWrapper && c !is android.app.Activity) screenOf(c.baseContext) else c
            val screens = org.robolectric.shadows.ShadowDialog.getShownDialogs().drop(shown).map { screenOf(it.context) }
            // the new version is offered on the screen made anew, none on the one it replaced
            assertTrue(screens.toString(), screens.none { it === main } && screens.any { it is MainActivity })
        } finally {
            // Clearing the value keeps later tests in the same process from being offered an
            // update.
            version.setValue(null)
        }
    }

    @Test
    fun maintenanceFlagPutsTheMaintenanceScreenInFront() {
        val app = RuntimeEnvironment.getApplication()
        val flag = FirebaseDatabase.getInstance().getReference("forceUpdate").child("maintenance")
        flag.setValue(true)
        try {
            // Screens that the app starts from its Application are recorded on the application's
            // shadow, not on any activity's shadow.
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
