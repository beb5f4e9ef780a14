// Stands in for the compiled coroutine body of WorkManager's launched future (in no file) that app/work/TransportTask
// launches: it runs the block and completes the future with its result, its cancellation or its failure.
package app.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LaunchedFutureBlock(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            completer.set(scope.block())
        } catch (cancelled: CancellationException) {
            completer.setCancelled()
        } catch (throwable: Throwable) {
            completer.setException(throwable)
        }
    }
}
