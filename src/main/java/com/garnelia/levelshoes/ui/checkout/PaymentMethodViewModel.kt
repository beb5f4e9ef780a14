/*
 * Android ViewModel that exposes injected ConfigurationRepository and CheckoutRepository3
 * properties and declares no behaviour of its own.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.CheckoutRepository3
import javax.inject.Inject

class PaymentMethodViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository3
) : ViewModel() {

}
