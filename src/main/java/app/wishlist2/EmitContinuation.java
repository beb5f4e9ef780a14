/*
 * Continuation used when FilteringCollector.emit suspends. On resume it records the result, marks
 * labelState, and calls emit again with a null value and itself as the continuation.
 */
package app.wishlist2;

import filters.FilteringCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;

    public int labelState;

    public final FilteringCollector flowCollector;

    public EmitContinuation(FilteringCollector flowCollector, Continuation continuation){
        super(continuation);

        this.flowCollector=flowCollector;
    }

    @java.lang.Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the lower bits of the label intact: a label of 1 becomes
        // 0x80000001.
        this.labelState |= 0x80000000;
        return flowCollector.emit(null, this);
    }
}
