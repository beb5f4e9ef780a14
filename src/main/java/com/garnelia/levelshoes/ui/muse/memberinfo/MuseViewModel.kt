/*
 * Loads the Muse tier JSON from the repository once, on the IO dispatcher, when the view model is
 * created. It parses the JSON with Gson and publishes the result through result. The fragment
 * observes result and also reads the public repositories directly.
 */
package com.garnelia.levelshoes.ui.muse.memberinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.muse.MuseTierData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.MuseRepository

@HiltViewModel
class MuseViewModel @Inject constructor(
    val museRepository: MuseRepository,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository
) : ViewModel() {

    val mutableResult = MutableLiveData<MuseTierData>()
    val result: LiveData<MuseTierData> = mutableResult

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this code runs off the main thread.
                mutableResult.postValue(getParsedMuseTierData(museRepository.getMuseTierJson()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Malformed or unavailable tier data: nothing is posted.
            }
        }
    }

    /**
     * The anonymous TypeToken subclass passes the MuseTierData type to Gson.
     */
    private fun getParsedMuseTierData(json: String): MuseTierData =
        Gson().fromJson(json, object : TypeToken<MuseTierData>() {}.type)
}
