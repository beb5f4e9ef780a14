package com.garnelia.levelshoes.ui.orders.returns

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.ConfigurationRepository
import repository.OrdersRepository
import repository.StringRepository

/**
 * Holds no state of its own. It only hands the repositories to the fragment, and it is shared
 * across the activity.
 */
@HiltViewModel
class OrderReturnScheduleViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val stringsRepository: StringRepository,
    val ordersRepository: OrdersRepository
) : ViewModel() {
}
