/*
 * Carries only a nullable title, so an instance may hold no data at all.
 */
package com.garnelia.levelshoes.data.models.payment

data class ActionData(
    val title: String?,
)
