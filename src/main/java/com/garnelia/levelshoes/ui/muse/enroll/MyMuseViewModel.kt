/*
 * Keeps the Muse join screen's state across view rebuilds: the repositories, the number last sent,
 * and the LiveData the fragment observes. On creation it starts two coroutines. One runs the
 * countries loader on the Default dispatcher. The other fetches the learn-more JSON on the IO
 * dispatcher and posts it into learnMore. loading, error and navigation are the same objects as
 * their mutable counterparts.
 */
package com.garnelia.levelshoes.ui.muse.enroll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.MuseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.muse2.MyMuseLoadCountriesContinuation
import com.garnelia.levelshoes.data.models.muse.MuseLearnMoreData
import com.google.gson.Gson
import kotlinx.coroutines.launch

@HiltViewModel
class MyMuseViewModel @Inject constructor(
    val museRepository: MuseRepository,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
) : ViewModel() {

    /**
     * Null until the join button sends a number; the fragment's prefill prefers it over the stored
     * telephone.
     */
    var savedMobileNumber: String? = null
    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = mutableLoading
    val mutableError: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<String> = mutableError

    val mutableNavigation: MutableLiveData<ApiResource<*>> = MutableLiveData()
    val navigation: MutableLiveData<ApiResource<*>> = mutableNavigation

    /** The join screen's country dropdown: the countries' calling codes and names, and the store's code. */
    val state = MutableLiveData<Pair<List<String>, String?>>()

    /** The join screen's benefits list: the loyalty programme's learn-more content. */
    val learnMore = MutableLiveData<ApiResource<MuseLearnMoreData>>()

    init {
        // The loader is invoked as a suspend block with this coroutine's scope as receiver and is
        // given this view model.
        viewModelScope.launch(Dispatchers.Default) {
            (MyMuseLoadCountriesContinuation(this@MyMuseViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val json = museRepository.loadMuseLearnMore()
            // postValue is used because this runs off the main thread; a null or blank answer
            // gives badRequest, otherwise Gson parses it using the type token.
            learnMore.postValue(
                if (json.isNullOrBlank()) ApiResource.badRequest()
                else ApiResource.ok(Gson().fromJson<MuseLearnMoreData>(json, MuseLearnMoreDataTypeToken().type))
            )
        }
    }
}
