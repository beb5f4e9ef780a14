/*
 * Flags whether points are enabled and holds applied, available and remaining points, each
 * nullable.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.muse

data class MusePoints(
	val enabled: Boolean,
	val applied: Point?,
	val available: Point?,
	val remaining: Point?
)
