/*
 * Loads the Muse learn-more page for MuseLearnMoreFragment as soon as the view model is built.
 * getMuseLearnMore reads JSON from museRepository on the IO dispatcher, parses it with Gson into
 * MuseLearnMoreData and posts it to mutableResult, which the screen observes as result.
 * loadMuseLearnMoreSuspend is launched alongside in viewModelScope, so both loads stop when the
 * view model is cleared.
 */
package com.garnelia.levelshoes.ui.muse.learnmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CustomerRepository
import app.cart.MuseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cardfactory.loadMuseLearnMoreSuspend
import app.network2.ApiResource

@HiltViewModel
class MuseLearnMoreViewModel @Inject constructor(
    val museRepository: MuseRepository,
    val registerRepository: CustomerRepository
) : ViewModel() {

    /**
     * Typed as Any, so observers must check the type before binding.
     */
    val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> = mutableResult

    /** The learn-more page with its benefits list, as `loadMuseLearnMoreSuspend` loads it. */
    val _result = MutableLiveData<ApiResource<MuseLearnMoreData>>()

    init {
        getMuseLearnMore()
        viewModelScope.launch { loadMuseLearnMoreSuspend() }
    }

    private fun getMuseLearnMore() {
        viewModelScope.launch(Dispatchers.IO) {
            val json = museRepository.loadMuseLearnMore()
            // postValue is needed because this runs off the main thread.
            mutableResult.postValue(
                Gson().fromJson<MuseLearnMoreData>(json, object : TypeToken<MuseLearnMoreData>() {}.type)
            )
        }
    }
}
