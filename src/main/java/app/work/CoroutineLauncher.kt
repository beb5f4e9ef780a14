package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Launches [block] in [context] with the default start and returns its future.
 */
internal object CoroutineLauncher {
    /**
     * CoroutineStart.DEFAULT schedules the block right away in context, and resolver kind 0 is
     * used.
     */
    fun launch(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) = CallbackToFutureAdapter.getFuture(TransportTask(0, context, CoroutineStart.DEFAULT, block))
}
