package com.garnelia.levelshoes.ui.home.myaccount.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.CustomerRepository

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val registerRepository: CustomerRepository
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<Any?>()
    val result: LiveData<Any?> = _result

    /**
     * Nothing is fetched here. This only posts loading=false.
     */
    fun loadContent() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(false)
        }
    }

    fun deleteAccount() {
        // setValue has to be called on the main thread. It shows the overlay before the IO work
        // starts.
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                registerRepository.deleteAccount()
            // Loading is cleared before the result is posted. Both values are delivered later on
            // the main thread.
            _loading.postValue(false)
            _result.postValue(result)
        }
    }

}
