/*
 * A Density-to-IntOffset function that ignores density and returns offsetX truncated toward zero
 * as x, with y always 0.
 */
package app.wishlist.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class OffsetLambda(private val offsetX: Float) : Function1<Density, IntOffset> { override fun invoke(p1: Density): IntOffset { return IntOffset(offsetX.toInt(), 0) } }
