package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine trampoline that calls [block] and sets the [result].
 */
internal suspend fun runSuspendTask(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?,
    result: CallbackToFutureAdapter.Completer<Any?>
) {
    try {
        result.set(scope.block())
    } catch (cancellation: CancellationException) {
        result.setCancelled()
    } catch (throwable: Throwable) {
        result.setException(throwable)
    }
}
