/*
 * A coroutine body holding one boolean. When run, it only checks its incoming result and then
 * completes with Unit. create makes a new instance carrying the same showLoading value. invoke
 * builds that instance and runs it at once, so a run never suspends and returns no other value.
 */
package app.wishlist2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showLoading;

    public LoadingCoroutine(boolean showLoading, Continuation continuation){
        super(2,continuation);
        this.showLoading=showLoading;
    }

    @java.lang.Override
    public final Continuation create(@org.jetbrains.annotations.Nullable java.lang.Object value, @org.jetbrains.annotations.NotNull Continuation<?> completion) {
        return (Continuation) (new LoadingCoroutine(showLoading, completion));
    }

    @java.lang.Override
    public final Object invoke(Object o, Object o1) {
        return ((LoadingCoroutine)create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed result, so a failed resume ends
        // here instead of returning Unit.
        kotlin.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
