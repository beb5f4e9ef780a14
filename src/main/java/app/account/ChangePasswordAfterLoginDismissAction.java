package app.account;

import app.dispatch.NavController;
import app.payment.NavigationHelper;

import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment;

import app.coroutine.context.Continuation;
import app.functional.Function2;
import core.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambdaBase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that closes the change-password screen by popping the back stack. The arity of 2
 * matches invoke(scope, completion).
 */
public final class ChangePasswordAfterLoginDismissAction extends SuspendLambdaBase implements Function2 {
    public final ChangePasswordAfterLoginFragment fragment;

    public ChangePasswordAfterLoginDismissAction(ChangePasswordAfterLoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance, bound to the same fragment and to the caller's completion.
        return new ChangePasswordAfterLoginDismissAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChangePasswordAfterLoginDismissAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the pop only happens on success.
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.findNavController(fragment);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
