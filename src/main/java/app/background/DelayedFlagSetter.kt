/*
 * Sets the flag true, suspends for delayMs milliseconds, then sets it false.
 */
package app.background

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlagSetter(delayMs: Int, state: MutableState<Boolean>) {
    state.apply { this.value = true }
    delay(delayMs.toLong())
    state.apply { this.value = false }
}
