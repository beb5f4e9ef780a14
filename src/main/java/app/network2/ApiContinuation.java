/*
 * Coroutine frame for resuming a suspended Retrofit await: the resumed value is kept in result,
 * label holds the state-machine step, and invokeSuspend calls KotlinExtensions.await again with
 * this frame.
 */
package app.network2;

import retrofit2.KotlinExtensions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ApiContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return KotlinExtensions.await(null, this);

    }
}
