/*
 * Holds the state of a password change for ChangePasswordFragment across view re-creation; it
 * starts no request itself.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CustomerRepository

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
        val registerRepository: CustomerRepository,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Keeps only the latest status; each new value replaces the previous one.
     */
    val changePasswordResult = MutableLiveData<ApiResource<String>>()


}
