/*
 * One returned choice; variations is nullable, so readers must null-check it before use.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Choice(
    val id: Int,
    val name: String,
    val variations: List<Variation>?,
    val decisionId: String,
)
