/*
 * Card payment rules, covering which card networks and auth methods are allowed and how the
 * billing address is handled.
 */
package com.garnelia.levelshoes.data.models.payment

data class Parameters(
    val billingAddressRequired: Boolean,
    val allowedCardNetworks: List<String>,
    val billingAddressParameters: BillingAddressParameters,
    val allowedAuthMethods: List<String>
)
