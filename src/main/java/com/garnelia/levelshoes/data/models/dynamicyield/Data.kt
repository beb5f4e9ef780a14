/*
 * Payload content: a slot list, a type string and a nullable custom block.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Data(
    val slots: List<Slot>,
    val type: String,
    val custom: Custom?
)
