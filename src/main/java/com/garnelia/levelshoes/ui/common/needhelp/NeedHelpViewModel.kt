package com.garnelia.levelshoes.ui.common.needhelp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartServiceClient
import app.network2.ApiResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import needhelp.loadNeedHelp

/** The help page's content: loading first, then the page or an error. Loads once when created. */
@HiltViewModel
class NeedHelpViewModel @Inject constructor(val repository: CartServiceClient) : ViewModel() {
    val localState = MutableLiveData<ApiResource<Any>>()
    val state: LiveData<ApiResource<Any>> = localState

    init {
        viewModelScope.launch(Dispatchers.IO) { loadNeedHelp() }
    }

    /** The form the generated view-model factory calls; the configuration isn't needed here. */
    constructor(
        @Suppress("UNUSED_PARAMETER") configurationRepository: app.cart.ConfigurationRepository,
        repository: CartServiceClient
    ) : this(repository)
}
