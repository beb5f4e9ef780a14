/*
 * Returns the larger of two Dp values, the first one on a tie.
 */
package app.sort

import androidx.compose.ui.unit.Dp

open class DpUtils {

    companion object {

        @JvmStatic
        fun maxOf(a: Dp, b: Dp): Comparable<Dp> {
            return b.takeIf { a < b } ?: a
        }
    }
}
