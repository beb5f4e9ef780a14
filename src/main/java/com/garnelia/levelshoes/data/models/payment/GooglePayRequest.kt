/*
 * Pairs an mwToken with a GooglePay payment model so both travel together.
 */
package com.garnelia.levelshoes.data.models.payment

data class GooglePayRequest(
    val mwToken: String,
    val paymentModel: GooglePay
)
