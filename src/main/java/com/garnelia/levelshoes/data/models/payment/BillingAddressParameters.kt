/*
 * Holds one non-null format string for billing address parameters.
 */
package com.garnelia.levelshoes.data.models.payment

data class BillingAddressParameters(
    val format: String
)
