/*
 * Holds a variation's numeric id and an optional Payload, which may be null.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Variation(
    val id: Int,
    val payload: Payload?
)
