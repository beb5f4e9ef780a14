/*
 * A checkout confirmation ViewModel that takes configuration and customer repositories but stores
 * neither as a property.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import javax.inject.Inject

class CheckOutConfirmationViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    registerRepository: CustomerRepository
) : ViewModel()
