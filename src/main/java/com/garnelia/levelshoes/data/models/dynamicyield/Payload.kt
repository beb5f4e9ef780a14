/*
 * Payload with a type string and nullable data that holds the slots and custom block.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Payload(
    val data: Data?,
    val type: String
)
