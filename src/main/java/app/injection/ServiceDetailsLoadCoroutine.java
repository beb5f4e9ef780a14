package app.injection;

import app.coroutine.context.SuspendContinuation;
import app.functional.BinaryFunction;
import app.payment.NavigationHelper;

import com.garnelia.levelshoes.ui.profile.services.details.ServiceDetailsFragment;

import coroutine.SuspendLambdaBase;

import kotlinx.coroutines.CoroutineScope;

import runtime.UnitValue;

import suspension.SuspensionMarker;

/**
 * Coroutine body of arity two (scope and continuation) that navigates from the fragment.
 */
public final class ServiceDetailsLoadCoroutine extends SuspendLambdaBase implements BinaryFunction {

    public final ServiceDetailsFragment fragment;

    public ServiceDetailsLoadCoroutine(ServiceDetailsFragment this_$receiver, SuspendContinuation completion) {
        fragment = this_$receiver;
        super(2, completion);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // The scope value is ignored. Each call makes a fresh instance bound to the same fragment.
        return new ServiceDetailsLoadCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ServiceDetailsLoadCoroutine) create((CoroutineScope) object, (SuspendContinuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The marker is never returned. No call here suspends, so the body finishes in one step.
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // The result passed in is checked before navigating.
        NavigationHelper.throwOnFailure(object);
        NavigationHelper.getNavigator(fragment).navigate();
        return UnitValue.INSTANCE;
    }
}
