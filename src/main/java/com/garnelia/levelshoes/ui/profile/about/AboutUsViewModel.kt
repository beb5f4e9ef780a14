package com.garnelia.levelshoes.ui.profile.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val registerRepository: CustomerRepository,
) : ViewModel() {

    /**
     * data is the same object as mutableData; the fragment observes it for status.
     */
    private val mutableData = MutableLiveData<Any>()
    val data: MutableLiveData<Any> = mutableData

}
