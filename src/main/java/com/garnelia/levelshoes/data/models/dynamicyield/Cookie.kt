/*
 * A cookie entry with name, value and maxAge, all held as strings.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class Cookie(
    val name: String,
    val value: String,
    val maxAge: String
)
