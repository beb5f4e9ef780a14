package app.ui.onboarding

import app.selection.SelectionMode
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.delay

/**
 * Reads the saved country, waits briefly, then moves onboarding to gender
 * selection if a country was saved, or to country selection otherwise.
 */
suspend fun OnBoardingViewModel.runCountrySelection() {
    // The country is read before the pause, so a country saved during the delay is not seen.
    val country = configurationRepository.appCache.getCountry()
    // 500 ms pause before the first step is shown.
    delay(500.toLong())
    if (country != null) {
        // postValue allows calling off the main thread. Observers get the value on the main
        // thread, and only the last of several quick posts is delivered.
        mutableSelection.postValue(SelectionMode.SELECT_GENDER)
    } else {
        mutableSelection.postValue(SelectionMode.SELECT_COUNTRY)
    }
}
