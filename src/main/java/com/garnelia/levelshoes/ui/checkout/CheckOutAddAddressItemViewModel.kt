/*
 * Holds one address form's state (changed and enabled flags, the address, the last query) and
 * resolves the country store code from the cached configuration.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.Address
import app.cart.ConfigurationRepository
import java.util.Locale
import javax.inject.Inject

class CheckOutAddAddressItemViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {
    var changed: Boolean = false
    var address: Address? = null
    var enabled: Boolean = true
    var lastQuery: String = ""
    /**
     * Returns "ae" when no country is cached or its store code is null.
     */
    fun getCountryStoreCode() = configurationRepository.appCache.getCountry()?.storeCode
        ?: "ae".lowercase(Locale.ROOT)
}
