/*
 * Coroutine body for the change-password-after-login fragment that does the same steps as
 * ChangePasswordAfterLoginDismissAction: it finds the fragment's navigation controller and pops
 * one entry. create rebinds the captured fragment to a new continuation, and invoke runs that
 * instance at once without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment;

import kotlinx.coroutines.CoroutineScope;

public final class ChangePasswordAfterLoginExitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordAfterLoginFragment fragment;

    public ChangePasswordAfterLoginExitAction(ChangePasswordAfterLoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; every launch gets its own instance sharing the one
        // fragment.
        return new ChangePasswordAfterLoginExitAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChangePasswordAfterLoginExitAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Fails with IllegalStateException if the fragment has no NavHostFragment ancestor.
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
