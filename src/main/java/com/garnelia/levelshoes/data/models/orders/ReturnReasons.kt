/*
 * Pairs a return reason's display text with its identifier, both declared as non-null strings.
 */
package com.garnelia.levelshoes.data.models.orders

data class ReturnReasons(
    val text: String,
    val identifier: String
)
