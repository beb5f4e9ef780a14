/*
 * Connects the activity's back callback events to a suspend handler that consumes back progress as
 * a flow. A gesture start, or a back press with no predictive handler in flight, creates a
 * BackCancelHandler that runs the lambda currently held in handlerState on scope. Progress events
 * are sent into that handler's channel. A back press closes the channel so the flow ends normally,
 * and a cancel stops both the channel and the job.
 */
package backhandler

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BackCallbackImpl(
    enabled: Boolean,
    val scope: CoroutineScope,
    val handlerState: State<suspend (Flow<BackEventCompat>) -> Unit>
) : OnBackPressedCallback(enabled) {
    /**
     * Handler of the current gesture; null until the first gesture start or back press.
     */
    var currentHandler: BackCancelHandler? = null

    /**
     * The cancelled handler stays in currentHandler until a new gesture or a back press replaces it.
     */
    override fun handleOnBackCancelled() {
        val handler = currentHandler
        if (handler != null) {
            handler.cancel()
        }
    }

    override fun handleOnBackPressed() {
        // A non-predictive handler is restarted before its events are closed
        val handler = currentHandler
        // A predictive handler is kept, so the press completes the flow it is already collecting
        // instead of starting a new one.
        if (handler != null && !handler.predictive) {
            handler.cancel()
            currentHandler = null
        }
        if (currentHandler == null) {
            currentHandler = BackCancelHandler(scope, false, handlerState.value)
        }
        val next = currentHandler
        if (next != null) {
            next.backEvents.close()
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        val handler = currentHandler
        if (handler != null) {
            // trySend never suspends; if the channel is closed, cancelled or full, the event is
            // dropped.
            handler.backEvents.trySend(backEvent)
        }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        val handler = currentHandler
        if (handler != null) {
            handler.cancel()
        }
        currentHandler = BackCancelHandler(scope, true, handlerState.value)
    }
}
