/*
 * Enters a pointer scope, suspends for one event, discards it.
 */
package app.background

import androidx.compose.ui.input.pointer.PointerInputScope

suspend inline fun PointerInputScope.pointerInputAwaitLambda() {
    awaitPointerEventScope {
        awaitPointerEvent()
    }
}
