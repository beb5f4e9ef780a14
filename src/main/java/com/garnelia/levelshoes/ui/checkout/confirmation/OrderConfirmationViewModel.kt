/*
 * Android ViewModel that exposes injected CustomerRepository and ConfigurationRepository
 * properties, with no behaviour of its own.
 */
package com.garnelia.levelshoes.ui.checkout.confirmation

import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import javax.inject.Inject

class OrderConfirmationViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

}
