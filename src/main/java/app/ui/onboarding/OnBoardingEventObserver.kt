/*
 * Drives the onboarding activity from view model updates, with index choosing the role. Index 0
 * treats each value as a SelectionMode and switches steps; any other index treats it as
 * MediaUiState and sets up the background. A value of the other type makes the cast throw. Step
 * changes replace the fragment container on the back stack and, for the gender step, fill the
 * header from the saved country and language.
 */
package app.ui.onboarding

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.cardutils.SdkUtils
import app.selection.MediaUiState
import app.selection.SelectionMode
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity
import com.levelshoes.R

/**
 * Observer for onboarding events from the view model: selection step changes
 * and the background video or image.
 */
class OnBoardingEventObserver(val activity: OnBoardingActivity, val index: Int) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (index) {
            0 -> handleModeChange(state as SelectionMode)
            else -> handleVideoChange(state as MediaUiState)
        }
    }

    private fun handleModeChange(uiState: SelectionMode) {
        when (uiState) {
            SelectionMode.SELECT_COUNTRY -> {
                activity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, ChooseCountryFragment())
                    .commit()
            }
            SelectionMode.SELECT_GENDER -> {
                activity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.fragment_container, ChooseGenderFragment())
                    .commit()
                activity.binding.group.visibility = View.VISIBLE
                // The header reads "country | language", with the language name looked up in the
                // configuration by the selected language key; the !! throws if that key is
                // missing.
                activity.binding.titleText.text = String.format("%s | %s", activity.onBoardingViewModel.configurationRepository.appCache.getCountry()?.name, activity.onBoardingViewModel.configurationRepository.getConfiguration().config.languages[(activity.onBoardingViewModel.configurationRepository.appCache.getSelectedLanguage())]!!.name)
                Glide.with(activity).load(activity.onBoardingViewModel.configurationRepository.appCache.getCountry()?.flag).into(activity.binding.playIcon)
                // When isGccRegion is false, Arabic is switched to English: the layout becomes
                // left to right, the app locale is reset, and onboarding restarts as a fresh
                // activity with the old task finished.
                if (!activity.onBoardingViewModel.configurationRepository.isGccRegion()) {
                    val language = activity.onBoardingViewModel.configurationRepository.appCache.getSelectedLanguage()
                    if (language == "ar") {
                        activity.onBoardingViewModel.configurationRepository.setLanguage("en")
                        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
                        SdkUtils.setAppLocale(activity.getApplicationContext(), "en")
                        activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                        activity.finishAffinity()
                    }
                }
            }
            else -> {}
        }
        // Runs after every mode, including ones with no branch: the background image fades from
        // transparent to half opacity over 750 ms.
        activity.binding.image.alpha = 0.0f
        activity.binding.image.visibility = View.VISIBLE
        activity.binding.image.animate().alpha(0.5f).setDuration(750)
    }

    fun handleVideoChange(value: MediaUiState) {
        val url = value.video
        // A null or empty video URL falls back to hiding the player and showing the still image as
        // the thumbnail.
        if (url != null && url.length != 0) {
            activity.binding.playerView.setPlayer(activity.mediaPlayer.prepare(activity, url))
            activity.mediaPlayer.togglePlayback()
            val state = activity.mediaPlayer.player
            if (state != null) {
                state.setVolume(1.0f)
            }
        } else {
            activity.binding.playerView.visibility = View.GONE
            val view = activity.binding.thumbnail
            view.visibility = View.VISIBLE
            Glide.with(view.getContext()).load(value.image).into(view)
        }
    }
}
