/*
 * Coroutine body that pops the back stack for the change-password-after-login fragment. Each
 * launch goes through create, which builds a new instance holding the same fragment and the given
 * continuation. invokeSuspend then navigates and completes with Unit in one step, without
 * suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ChangePasswordAfterLoginDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordAfterLoginFragment fragment;

    public ChangePasswordAfterLoginDismissAction(ChangePasswordAfterLoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChangePasswordAfterLoginDismissAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws. Unit is passed as the result, so
        // throwOnFailure finds no failure.
        return ((ChangePasswordAfterLoginDismissAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // popBackStack's boolean result is ignored, so an empty back stack still ends with Unit.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
