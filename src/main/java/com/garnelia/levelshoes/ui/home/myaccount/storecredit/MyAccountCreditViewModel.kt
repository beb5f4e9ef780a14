package com.garnelia.levelshoes.ui.home.myaccount.storecredit

import androidx.lifecycle.ViewModel
import app.cart.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Store credit of the signed-in customer: its balance and history, and gift cards redeemed into
 * it. The requests are in MyAccountCreditRequests.
 */
@HiltViewModel
class MyAccountCreditViewModel @Inject constructor(
    val registerRepository: CustomerRepository
) : ViewModel()
