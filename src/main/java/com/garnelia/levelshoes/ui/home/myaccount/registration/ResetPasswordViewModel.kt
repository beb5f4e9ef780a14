package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.cart.CustomerRepository
import app.network2.ApiResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the state of the forgotten-password request; ResetPasswordRequest posts loading, then the
 * success or the server's error message, to result.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    application: Application
) : AndroidViewModel(application) {

    val result = MutableLiveData<ApiResource<String?>>()

    /**
     * Set while a request is on its way, so a second tap does not send another code.
     */
    var isSubmitting = false

    /**
     * Set once a success has moved the screen on, so a replayed success after the view is
     * recreated does not navigate again.
     */
    var resetHandled = false

    val repository: CustomerRepository
        get() = registerRepository
}
