/*
 * Holds the onboarding state for OnBoardingActivity as three LiveData pairs, each a public mutable
 * holder plus a read-only view. It also keeps the chosen language, "en" by default. As soon as it
 * is created, it starts the country-selection routine on a background dispatcher.
 */
package com.garnelia.levelshoes.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.ConfigurationRepository
import app.ui.onboarding.runCountrySelection

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    @JvmField val configurationRepository: ConfigurationRepository
) : ViewModel() {


    companion object {
        /** Default language code. */
        const val DEFAULT_LANG_CODE = "en"
    }

    @JvmField val mutableUiState = MutableLiveData<Any>()
    val uiState: LiveData<Any> = mutableUiState

    @JvmField val mutableEvents = MutableLiveData<Any>()
    val events: LiveData<Any> = mutableEvents

    @JvmField val mutableSelection = MutableLiveData<Any>()
    val selection: LiveData<Any> = mutableSelection


    /** the current language code */
    @JvmField var languageCode: String = DEFAULT_LANG_CODE

    /** The repository, language and step under the names the onboarding clicks use. */
    val preferences: ConfigurationRepository get() = configurationRepository
    val selectedLanguage: String get() = languageCode
    /**
     * This returns the same object as mutableSelection, so a value set through currentStep reaches
     * the activity's selection observer.
     */
    val currentStep: MutableLiveData<Any> get() = mutableSelection

init {
    // This runs once per ViewModel instance, not once per activity creation, and is cancelled when
    // the ViewModel is cleared.
    viewModelScope.launch(Dispatchers.Default) { runCountrySelection() }

}
}
