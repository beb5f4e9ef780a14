/*
 * Holds the filter key for the price screen and exposes the configuration repository it reads the
 * currency from.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PLPSearchFiltersPriceViewModel @Inject constructor(
    val configurationRepository: ConfigurationRepository,
) : ViewModel() {
    var filterType: String? = null
}
