/*
 * Pairs a points figure with an amount, each given as a value plus its text.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.muse

import com.garnelia.levelshoes.data.models.shoppingbag.common.ValueText

data class Point(
	val points: ValueText,
	val amount: ValueText
)
