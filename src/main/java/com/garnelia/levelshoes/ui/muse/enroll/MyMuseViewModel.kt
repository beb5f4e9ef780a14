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
import kotlinx.coroutines.launch

@HiltViewModel
class MyMuseViewModel @Inject constructor(
    val museRepository: MuseRepository,
    val configurationRepository: ConfigurationRepository,
    val registerRepository: CustomerRepository,
) : ViewModel() {

    /**
     * This lives in the view model so it outlasts view recreation, and the fragment uses it to
     * refill the number field.
     */
    var savedMobileNumber: String? = null
    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each public property refers to the same object as its private holder.
     */
    val loading: MutableLiveData<Boolean> = mutableLoading
    val mutableError: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<String> = mutableError

    val mutableNavigation: MutableLiveData<ApiResource<*>> = MutableLiveData()
    val navigation: MutableLiveData<ApiResource<*>> = mutableNavigation

    init {
        viewModelScope.launch(Dispatchers.Default) {
        }

        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
