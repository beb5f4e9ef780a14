/*
 * Fetches a content page from the customer repository and turns the flow's outcome into
 * PrivacyAndCookiePolicyState values on LiveData that the fragment observes. Each call posts
 * Loading(true) first. It then posts a response state for each item the flow emits. Loading(false)
 * follows when the flow ends for any reason, and a typed error state follows if it fails.
 */
package com.garnelia.levelshoes.ui.profile.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class PrivacyAndCookiePolicyViewModel @Inject constructor(val registerRepository: CustomerRepository) : ViewModel() {

    /**
     * Written with setValue, so every update must happen on the main thread.
     */
    val mutableState = MutableLiveData<PrivacyAndCookiePolicyState>()
    val state : LiveData<PrivacyAndCookiePolicyState> = mutableState


    suspend fun getPrivacyPolicyWebContent(identifier: String){
        mutableState.value = PrivacyAndCookiePolicyState.Loading(true)

        registerRepository.getPrivacyPolicyWebContent(identifier)
            .onCompletion {
                mutableState.value = PrivacyAndCookiePolicyState.Loading(false)
            }
            .catch {
                handleExceptions(it)
            }
            .collect{
                mutableState.value = PrivacyAndCookiePolicyState.PrivacyAndCookiePolicyResponse(it)
            }
    }

    private fun handleExceptions(error : Throwable?) {
        // Order matters here. TimeoutCancellationException is an IllegalStateException, and
        // SocketTimeoutException is an IOException. Moving the broader checks up would turn a
        // timeout into IllegalStateError or IoError. A null error falls through to
        // SomethingWentWrongError.
        when(error) {
            is TimeoutCancellationException -> mutableState.value = PrivacyAndCookiePolicyState.SocketTimeoutError(error)
            is java.net.SocketTimeoutException -> mutableState.value = PrivacyAndCookiePolicyState.SocketTimeoutError(error)
            is IllegalStateException -> mutableState.value = PrivacyAndCookiePolicyState.IllegalStateError(error)
            is TokenInvalidationException -> mutableState.value = PrivacyAndCookiePolicyState.ActionForceLogoutState(error.data)
            is IOException -> mutableState.value = PrivacyAndCookiePolicyState.IoError(error)
            else -> mutableState.value = PrivacyAndCookiePolicyState.SomethingWentWrongError(error)
        }
    }
}
