package com.garnelia.levelshoes.ui.bag.sizeselector

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.cart.CheckoutRepository
import repository.ConfigurationRepository

class SharedSizeSelectorViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val shoppingBagRepository: CheckoutRepository
) : ViewModel() {

    /**
     * With replay = 0, an event emitted while nothing is collecting is dropped, and a later
     * subscriber never receives earlier events.
     */
    private val _events = MutableSharedFlow<Any>(replay = 0)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    var sizes: List<Any> = emptyList()
}
