/*
 * Suspends until the next pointer event arrives, then discards it.
 */
package app.background

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend inline fun AwaitPointerEventScope.awaitPointerEventLambda() {
    awaitPointerEvent()
}
