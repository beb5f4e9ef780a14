/*
 * Coroutine body that does nothing: invokeSuspend only rethrows a failed resume value and returns
 * Unit, and create builds a fresh arity-two copy for each launch with the given continuation.
 */
package norneza;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** A body with no continuation yet; the flag it was asked with changes nothing. */
    public NoOpCoroutine(boolean viewState) {
        super(2, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy always has arity 2, whatever arity this instance was built with, which matches
        // invoke's scope-and-continuation call.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoOpCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown; otherwise the body ends at once with Unit and never
        // suspends.
        kotlin.ResultKt.throwOnFailure(resumeValue);
        return Unit.INSTANCE;
    }
}
