/*
 * Supplies a worker's foreground info on demand. Kind 0 always throws; any other kind blocks until
 * the worker's future completes.
 */
package app.work

import androidx.work.Worker

internal class ForegroundInfoProvider(
    private val worker: Worker,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> throw IllegalStateException(
            "Expedited WorkRequests require a Worker to provide an implementation for" +
                    " `getForegroundInfo()`"
        )
        else -> worker.foregroundInfoAsync.get()
    }
}
