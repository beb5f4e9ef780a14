/*
 * Runs as the coroutine each BackCancelHandler launches. It hands the event channel to the collect
 * lambda as a flow and, once the lambda returns, checks that the flow ran to completion.
 */
package backhandler

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class ProgressFlowCollector(
    val collectBlock: suspend (Flow<BackEventCompat>) -> Unit,
    val channelHolder: BackCancelHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val completedHolder = Ref.BooleanRef()
        val flow = channelHolder.backEvents.consumeAsFlow().onCompletion(FlowCompletionHandler(completedHolder))
        collectBlock(flow)
        // Throws IllegalStateException when the lambda returns without the flow completing, for
        // example when it never collected it.
        check(completedHolder.element) { "You must collect the progress flow" }
    }
}
