package com.garnelia.levelshoes.ui.checkout.confirmation

import androidx.lifecycle.ViewModel
import repository.ConfigurationRepository
import repository.RegisterRepository
import javax.inject.Inject

/**
 * Holds only the injected repositories and keeps no state of its own.
 */
class OrderConfirmationViewModel @Inject constructor(
    val registerRepository: RegisterRepository,
    val configurationRepository: ConfigurationRepository
) : ViewModel() {

}
