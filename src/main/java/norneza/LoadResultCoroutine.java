/*
 * Coroutine body that marks a LiveData as loading. create makes a fresh instance that shares the
 * captured LiveData and stores the scope, invoke runs that instance at once, and invokeSuspend
 * posts ApiResource.loading() and returns Unit without suspending.
 */
package norneza;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiResource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The captured LiveData; create passes this same object to every copy, so every run posts to
     * it.
     */
    public final MutableLiveData $this_liveData;

    public LoadResultCoroutine(MutableLiveData liveData, Continuation continuation) {
        super(2, continuation);
        this.$this_liveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each launch keeps the scope per run while still sharing the captured
        // LiveData.
        LoadResultCoroutine coroutine = new LoadResultCoroutine(this.$this_liveData, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadResultCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before anything is posted.
        kotlin.ResultKt.throwOnFailure(resumeValue);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableLiveData liveData = this.$this_liveData;

        try {
            kotlin.Result.Companion resultFlag = kotlin.Result.Companion;
            // postValue hands the value over to the main thread, so this body can run on any
            // dispatcher.
            liveData.postValue(ApiResource.loading());
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            kotlin.Result.Companion resultFlag = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
