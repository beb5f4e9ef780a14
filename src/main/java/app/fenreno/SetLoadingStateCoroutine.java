/*
 * Posts a loading ApiResource to the captured LiveData from a coroutine body that has no
 * suspension point and returns Unit in one pass. create gives each launch its own instance with
 * the same LiveData and stores the scope, and invoke builds that instance and runs the body at
 * once.
 */
package app.fenreno;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.network2.ApiResource;
import kotlin.Result;
import kotlin.Unit;

public final class SetLoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MutableLiveData stateLiveData;

    public SetLoadingStateCoroutine(MutableLiveData liveData, Continuation completion) {
        super(2, completion);
        this.stateLiveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetLoadingStateCoroutine created = new SetLoadingStateCoroutine(this.stateLiveData, completion);
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SetLoadingStateCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result; invoke supplies Unit, so this check passes.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        MutableLiveData stateLiveData = this.stateLiveData;
        try {
            Result.Companion ignored = Result.Companion;
            // postValue may be called from any thread and delivers the value to observers later on
            // the main thread.
            stateLiveData.postValue(ApiResource.loading());
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion ignored = Result.Companion;
            kotlin.ResultKt.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
