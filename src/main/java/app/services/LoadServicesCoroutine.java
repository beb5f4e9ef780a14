package app.services;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambdaBase;
import app.functional.Function2;
import app.kotlin.Unit;
import app.payment.NavigationHelper;

import com.garnelia.levelshoes.ui.profile.services.ServicesFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates up from the services fragment when invoked; the body has no suspension point.
 */
public final class LoadServicesCoroutine extends SuspendLambdaBase implements Function2 {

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
        // Builds a new instance for the given continuation and runs it at once with Unit.
        return ((LoadServicesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resume is rethrown before navigating.
        NavigationHelper.throwOnFailure(obj);
        NavigationHelper.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
