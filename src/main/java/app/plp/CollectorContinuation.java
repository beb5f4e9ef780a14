/*
 * Holds the resume state for a suspended FilteringCollector.emit call. The resume result and the
 * label are stored here, and emit is then called again with this continuation so that it can carry
 * on where it stopped.
 */
package app.plp;

import kotlin.coroutines.Continuation;
import filters.FilteringCollector;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringCollector this$0;

    public CollectorContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filteringCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin suspend-function convention, the high bit of label marks the next emit
        // call as a resume of this continuation, not a fresh call.
        this.label |= 0x80000000;
        // The value argument is null because a resumed emit reads its state from this
        // continuation, not from the argument.
        return this.this$0.emit(null, this);
    }
}
