/*
 * Coroutine body that asks the home fragment's view model to load data for a key. create builds a
 * new instance from the fragment and key and ignores the scope; invoke creates that instance and
 * runs it at once. invokeSuspend makes one loadData call with no suspension point and returns
 * Unit.
 */
package app.home.revamp;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class TrackScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewHomePageRevamp fragment;

    public final String key;

    public TrackScreenCoroutine(NewHomePageRevamp newHomePageRevamp, String key, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomePageRevamp;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackScreenCoroutine(this.fragment, this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((TrackScreenCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if resumed with a failed Result, so loadData is not called
        // in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The view model is fetched from the fragment when the body runs, not when the coroutine
        // is created.
        this.fragment.getViewModel().loadData(this.key);
        return Unit.INSTANCE;
    }
}
