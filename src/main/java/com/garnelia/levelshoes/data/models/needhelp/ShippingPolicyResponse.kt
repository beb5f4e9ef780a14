/*
 * Titled list of ContentDetail blocks for shipping policy content, with the same fields as
 * ReturnAndRefundResponse.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class ShippingPolicyResponse(
    val content: List<ContentDetail>,
    val title: String
)
