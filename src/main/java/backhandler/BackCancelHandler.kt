/*
 * Owns one back gesture's event channel and the coroutine, launched on construction, that passes
 * the channel as a flow to the collect lambda; cancel() stops both.
 */
package backhandler

import androidx.activity.BackEventCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BackCancelHandler(
    scope: CoroutineScope,
    val predictive: Boolean,
    collect: suspend (Flow<BackEventCompat>) -> Unit
) {
    /**
     * Senders would suspend when the buffer is full, but trySend from BackCallbackImpl fails
     * instead.
     */
    val backEvents: Channel<BackEventCompat> = Channel(
        capacity = -2,
        onBufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement = null
    )
    val collectorJob: Job = scope.launch(block = ProgressFlowCollector(collect, this))

    fun cancel() {
        backEvents.cancel(CancellationException("onBack cancelled"))
        collectorJob.cancel()
    }
}
