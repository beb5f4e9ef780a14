package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModel
import repository.ConfigurationRepository
import repository.RegisterRepository
import javax.inject.Inject

/**
 * Without val, the injected repositories are not kept as properties.
 */
class CheckOutConfirmationViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    registerRepository: RegisterRepository
) : ViewModel()
