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
import needhelp.loadShippingPolicy

/** The shipping policy page: loading first, then the page or an error. */
@HiltViewModel
class ShippingPolicyViewModel @Inject constructor(val repository: CartServiceClient) : ViewModel() {
    val localState = MutableLiveData<ApiResource<Any>>()
    val state: LiveData<ApiResource<Any>> = localState

    /** Loads the page of [policyType] (for example "static-content") named [policySlug]. */
    fun load(policyType: String, policySlug: String) {
        viewModelScope.launch(Dispatchers.IO) { loadShippingPolicy(policyType, policySlug) }
    }
}
