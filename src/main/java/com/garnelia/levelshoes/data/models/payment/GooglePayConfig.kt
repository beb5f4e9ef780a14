/*
 * Carries the settings for building a Google Pay payment request, together with an mwToken.
 */
package com.garnelia.levelshoes.data.models.payment

/**
 * Only merchantInfo may be null; every other field must be supplied.
 */
data class GooglePayConfig(
    val apiVersionMinor: Int,
    val apiVersion: Int,
    val transactionInfo: TransactionInfo,
    val merchantInfo: MerchantInfo?,
    val shippingAddressRequired: Boolean,
    val mwToken: String,
    val shippingAddressParameters: ShippingAddressParameters,
    val allowedPaymentMethods: List<AllowedPaymentMethods>
)
