/*
 * Exposes the injected configuration repository so the price screen can read the currency shown
 * beside each price.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FiltersPriceViewModel @Inject constructor(val configurationRepository: ConfigurationRepository):ViewModel() {
}
