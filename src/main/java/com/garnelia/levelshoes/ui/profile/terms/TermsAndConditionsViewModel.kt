/*
 * Holds the fetched page text for the terms screen; content and mutableContent are one object, so
 * the fragment's writes reach its observers.
 */
package com.garnelia.levelshoes.ui.profile.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.cart.CustomerRepository

class TermsAndConditionsViewModel @Inject constructor(
    val registerRepository: CustomerRepository
) : ViewModel() {

    val mutableContent = MutableLiveData<String?>()
    val content: MutableLiveData<String?> = mutableContent
}
