package com.garnelia.levelshoes.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import repository.ConfigurationRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    /**
     * Navigation events observed by the splash screen.
     */
    val navigationEvents: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Posts 0 as soon as the view model is created, which the splash activity treats as the signal
     * to open the main screen. postValue is used because this runs off the main thread.
     */
    init {

        viewModelScope.launch(Dispatchers.IO) {
            navigationEvents.postValue(0)
        }
    }
}
