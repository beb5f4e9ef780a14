/*
 * Sets the shared BooleanRef when the flow completes, whatever the cause.
 */
package backhandler

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowCompletionHandler(val completedFlag: Ref.BooleanRef) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        completedFlag.element = true
    }
}
