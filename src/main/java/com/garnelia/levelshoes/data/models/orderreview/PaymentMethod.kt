/*
 * Describes one payment method by required id, name and type, with optional icon, note, subTypes
 * and bnplBreakdown.
 */
package com.garnelia.levelshoes.data.models.orderreview

import com.garnelia.levelshoes.data.models.common.Image

data class PaymentMethod(
    val bnplBreakdown: String?,
    val subTypes: List<SubType>?,
    val icon: Image?,
    val id: String,
    val name: String,
    val note: String?,
    val type: String
)
