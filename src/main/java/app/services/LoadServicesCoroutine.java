/*
 * Single-step coroutine body that calls navigateUp on the given ServicesFragment's NavController
 * when it runs. It finishes in one pass and never suspends.
 */
package app.services;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.garnelia.levelshoes.ui.profile.services.ServicesFragment;

import kotlinx.coroutines.CoroutineScope;

public final class LoadServicesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServicesFragment fragment;

    public LoadServicesCoroutine(ServicesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadServicesCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the supplied continuation and runs it at once
        // with Unit as the resumed value.
        return ((LoadServicesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so navigation happens only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
