/*
 * Holds an action's required type, with an identifier and url that may be null.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class Action(
    val identifier: String?,
    val type: String,
    val url: String?
)
