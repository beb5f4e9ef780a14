package app.wishlist.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Stores a text's line count (mode 0) or a layout's height (any other mode) in the given state.
 */
class SizeTracker (
    private val state: MutableIntState,
    private val mode: Int
) : (Any) -> Unit {
    /**
     * The cast throws if the value does not match the mode. Use mode 0 only with onTextLayout, and
     * other modes with onGloballyPositioned.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> state.intValue = (value as TextLayoutResult).lineCount
            else -> state.intValue = (value as LayoutCoordinates).size.height
        }
    }
}
