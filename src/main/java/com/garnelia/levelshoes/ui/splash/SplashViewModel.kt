package com.garnelia.levelshoes.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.cart.ConfigurationRepository
import app.splash.checkOnboarding

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    /**
     * Gets true once the start-up configuration is loaded and the stored onboarding choice is
     * checked against it; the splash screen then opens the next screen.
     */
    val eventsChannel: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Loads the configuration from the storefront server as soon as the view model is created.
     * checkOnboarding posts its result, because this runs off the main thread.
     */
    init {

        viewModelScope.launch(Dispatchers.IO) {
            checkOnboarding()
        }
    }
}
