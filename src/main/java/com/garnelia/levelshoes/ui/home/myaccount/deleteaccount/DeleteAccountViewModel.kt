package com.garnelia.levelshoes.ui.home.myaccount.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import dagger.hilt.android.lifecycle.HiltViewModel
import deleteaccount.loadContent
import deleteaccount.submitDeletion
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cart.CustomerRepository
import ui.content.state.DeleteAccountContentUiState

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    val registerRepository: CustomerRepository
) : ViewModel() {

    /**
     * The result of deleting the account: loading, then the server's answer.
     */
    val mutableLoading = MutableLiveData<ApiResource<*>>()
    val loading: LiveData<ApiResource<*>> = mutableLoading

    /**
     * The page content, with the texts of the confirmation and result dialogs.
     */
    val mutableResult = MutableLiveData<ApiResource<DeleteAccountContentUiState>>()
    val result: LiveData<ApiResource<DeleteAccountContentUiState>> = mutableResult

    /** The customer repository, under the name the confirm click uses. */
    val repository: CustomerRepository get() = registerRepository

    /** The page content, read by the confirm click for the confirmation dialog's texts. */
    val deleteNotice: LiveData<ApiResource<DeleteAccountContentUiState>> get() = result

    /**
     * Loads the page content off the main thread; loading is posted first.
     */
    fun loadContent() {
        viewModelScope.launch(Dispatchers.IO) {
            loadContent(this@DeleteAccountViewModel)
        }
    }

}
