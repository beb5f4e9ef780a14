package app.fenreno;

import androidx.lifecycle.a1_2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.Function2;
import app.network2.ResourceFactory;
import app.payment.NavigationHelper;
import app.runtime.Result;
import app.runtime.Unit;

public final class SetLoadingStateCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final a1_2 stateLiveData;

    public SetLoadingStateCoroutine(a1_2 liveData, Continuation completion) {
        // Arity 2 matches the receiver scope and the continuation passed to invoke.
        super(2, completion);
        this.stateLiveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetLoadingStateCoroutine created = new SetLoadingStateCoroutine(this.stateLiveData, completion);
        // The receiver goes onto the new instance, so this one stays reusable for later launches.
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
        // A failure result handed in on resume is rethrown before the state is set.
        NavigationHelper.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        a1_2 stateLiveData = this.stateLiveData;
        try {
            int ignored = Result.value;
            // There is no suspension point, so the loading value is set within this single call.
            stateLiveData.k(ResourceFactory.loading());
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            int ignored = Result.value;
            // An exception is wrapped and discarded; the coroutine still completes with Unit.
            NavigationHelper.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
