/*
 * Gives the return-schedule screen the configuration, localized strings and checkout repositories
 * it reads. The view model is scoped to the activity and keeps no state or logic of its own.
 */
package com.garnelia.levelshoes.ui.orders.returns

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.ConfigurationRepository
import app.cart.CheckoutRepository3
import app.cart.LocalizedStringProvider

@HiltViewModel
class OrderReturnScheduleViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val stringsRepository: LocalizedStringProvider,
    val ordersRepository: CheckoutRepository3
) : ViewModel() {
}
