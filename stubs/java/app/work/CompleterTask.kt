// Stands in for the merged task of WorkManager's executor future (in no file) that app/work/TransportTask runs on an
// executor: kind 0 runs the block, unless the future was cancelled first, and completes the future with its outcome.
package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

class CompleterTask(
    private val cancelled: AtomicBoolean,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val block: () -> Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(block())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
