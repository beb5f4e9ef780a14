/*
 * Suspend lambda that pops the navigation back stack of the given ServiceDetailsFragment. create
 * makes a copy bound to a new continuation. invoke builds such a copy and runs invokeSuspend,
 * which never suspends and finishes with Unit.
 */
package app.injection;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.garnelia.levelshoes.ui.profile.services.details.ServiceDetailsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceDetailsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServiceDetailsFragment fragment;

    public ServiceDetailsLoadCoroutine(ServiceDetailsFragment this_$receiver, Continuation completion) {
        // Arity 2 covers the scope and the continuation, matching Function2.
        super(2, completion);
        fragment = this_$receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceDetailsLoadCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ServiceDetailsLoadCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(object);
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
