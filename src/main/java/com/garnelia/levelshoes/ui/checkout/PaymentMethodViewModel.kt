package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModel
import repository.ConfigurationRepository
import repository.OrdersRepository
import javax.inject.Inject

/**
 * Holds only the injected repositories and keeps no state of its own.
 */
class PaymentMethodViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: OrdersRepository
) : ViewModel() {

}
