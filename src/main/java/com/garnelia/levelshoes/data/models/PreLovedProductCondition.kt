/*
 * Groups an info title, description, placeholder text and value for a product condition.
 */
package com.garnelia.levelshoes.data.models

data class PreLovedProductCondition(
    val infoTitle: String,
    val infoDescription: String,
    val infoDescriptionConditionPlaceholder: String,
    val value: String
)
