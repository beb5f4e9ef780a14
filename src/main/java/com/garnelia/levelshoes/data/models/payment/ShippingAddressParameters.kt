/*
 * Shipping address rules, covering whether a phone number is required and which country codes are
 * allowed.
 */
package com.garnelia.levelshoes.data.models.payment

data class ShippingAddressParameters(
    val phoneNumberRequired: Boolean,
    val allowedCountryCodes: List<String>
)
