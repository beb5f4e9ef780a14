package com.garnelia.levelshoes.ui.profile.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Repositories are public so the fragment reads and writes their caches directly; state is never
 * posted from this class.
 */
@HiltViewModel
class PreferencesViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository
) : ViewModel() {

     private val mutableState = MutableLiveData<PreferencesState>()
    val state: LiveData<PreferencesState> = mutableState

    /**
     * Sends the newsletter choice with the customer; the customer the server answers with is kept,
     * so the switch opens on it next time.
     */
    fun saveNewsletter(isSubscribed: Boolean) {
        viewModelScope.launch { registerRepository.updateSmsSubscription(isSubscribed) }
    }

}
