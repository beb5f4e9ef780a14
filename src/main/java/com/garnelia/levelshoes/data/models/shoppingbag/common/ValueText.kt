/*
 * Pairs a numeric value with the text shown for it.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.common

data class ValueText(
	val value: Double,
	val text: String
)
