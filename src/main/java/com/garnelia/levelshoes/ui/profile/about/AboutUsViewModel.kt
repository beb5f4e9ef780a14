/*
 * Holds the About Us screen state as a LiveData of ApiResource that AboutUsFragment observes, with
 * CustomerRepository injected by Hilt.
 */
package com.garnelia.levelshoes.ui.profile.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.CustomerRepository
import app.network2.ApiResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
) : ViewModel() {

    val mutableData = MutableLiveData<ApiResource<Any?>>()
    /**
     * The same object as mutableData, not a read-only view, so callers can set values through
     * either name.
     */
    val data: MutableLiveData<ApiResource<Any?>> = mutableData

}
