/*
 * Coroutine frame for resuming LifecycleScopes.awaitResult: it stores the resumed value, flags
 * label, and calls awaitResult again with itself.
 */
package app.network2;

import kotlin.Result;

import app.lifecycle2.LifecycleScopes;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object value = LifecycleScopes.awaitResult(null, this);
        // The suspension marker must pass through unwrapped so the caller keeps waiting; a
        // finished value is boxed in a kotlin.Result instead.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new Result(value);
        }
    }
}
