/*
 * Continuation frame for a suspended WishlistMatchCollector emit call. When resumed, invokeSuspend
 * saves the resumed value in result, marks label and calls emit again with this same frame.
 */
package app.pdp.handlers;

import app.solmetor.WishlistMatchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * The collector whose emit is re-entered each time this frame resumes.
     */
    public final WishlistMatchCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(WishlistMatchCollector wishlistMatchCollector, Continuation continuation) {
        super(continuation);
        this.collector = wishlistMatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so emit resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
