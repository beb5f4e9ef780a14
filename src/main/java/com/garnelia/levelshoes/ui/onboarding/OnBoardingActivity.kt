/*
 * Hosts the onboarding flow: it inflates the layout, wires two observers to OnBoardingViewModel's
 * LiveData, and starts a background media load keyed by device language and network country. The
 * injected MediaPlayerController follows the activity lifecycle: toggled on resume, paused on
 * pause, released on destroy.
 */
package com.garnelia.levelshoes.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaPlayerController
import java.util.Locale
import app.databinding.VideoProductBinding
import app.ui.onboarding.ChooseCountryFragment
import app.ui.onboarding.ChooseGenderFragment
import app.ui.onboarding.HiltActivityBase
import app.ui.onboarding.OnBoardingEventObserver
import app.ui.onboarding.LoadOnBoardingMediaJob

class OnBoardingActivity : HiltActivityBase() {
    companion object {
        const val INITIAL_STEP = 0
    }

    @Inject
    lateinit var mediaPlayer: MediaPlayerController

    lateinit var binding: VideoProductBinding
    lateinit var onBoardingViewModel: OnBoardingViewModel

    /**
     * Whatever their names suggest, onCreate attaches stateObserver to selection and eventObserver
     * to uiState.
     */
    private val stateObserver = OnBoardingEventObserver(this, 0)
    private val eventObserver = OnBoardingEventObserver(this, 1)

    override fun onBackPressed() {
        val fragmentContainer =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Back presses are swallowed while the country or gender chooser fills the container, so
        // those steps cannot be left with the back key.
        if (fragmentContainer is ChooseCountryFragment || fragmentContainer is ChooseGenderFragment) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes activity_onboarding generates VideoProductBinding; any other binding
        // type throws here.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_onboarding) as VideoProductBinding
        onBoardingViewModel = ViewModelProvider(this)[OnBoardingViewModel::class]
        val mainViewModel = ViewModelProvider(this)[MainViewModel::class]
        onBoardingViewModel.selection.observe(this, stateObserver)
        onBoardingViewModel.uiState.observe(this, eventObserver)
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = telephonyManager.networkCountryIso
        val langCode = Locale.getDefault().language
        // The job runs in viewModelScope, so it is cancelled only when the ViewModel is cleared,
        // not when the activity is. Each recreation, such as a rotation, launches it again on the
        // same ViewModel.
        onBoardingViewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = LoadOnBoardingMediaJob(onBoardingViewModel, langCode, countryCode, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onResume() {
        super.onResume()
        // This toggles rather than starts, so it relies on onPause having paused the player before
        // each resume.
        mediaPlayer.togglePlayback()

    }

    override fun onPause() {
        super.onPause()
        // The player may be null, in which case nothing is paused.
        mediaPlayer.player?.pause()
    }



    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including configuration changes, so each new activity
        // instance needs its own injected player.
        mediaPlayer.release()
    }

}
