/*
 * Identifies the merchant by a required name and a merchantId that may be null.
 */
package com.garnelia.levelshoes.data.models.payment

data class MerchantInfo(
    val merchantName: String,
    val merchantId: String?
)
