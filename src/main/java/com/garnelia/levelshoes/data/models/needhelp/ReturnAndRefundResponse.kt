/*
 * Titled list of ContentDetail blocks for return and refund content, with the same fields as
 * ShippingPolicyResponse.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class ReturnAndRefundResponse(
    val content: List<ContentDetail>,
    val title: String
)
