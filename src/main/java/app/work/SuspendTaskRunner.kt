package app.work

import app.concurrent.ResultHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine trampoline that calls [block] and sets the [result].
 */
internal suspend fun runSuspendTask(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?,
    result: ResultHolder
) {
    try {
        result.set(scope.block())
    } catch (cancellation: CancellationException) {
        result.cancelled = true
        result.future?.let { job ->
            if (job.delegate.cancel(true)) {
                result.tag = null
                result.future = null
                result.cancellationFuture = null
            }
        }
    } catch (throwable: Throwable) {
        result.setException(throwable)
    }
}
