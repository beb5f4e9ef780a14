/*
 * Coroutine body that moves from the reset-code validation screen to the change-password screen.
 * It forwards the change_password_email argument in a new Bundle through
 * AppUtils.navigateIfPresentWithArgs.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics4.AppUtils;

public final class NavigateToChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordCodeValidationFragment fragment;

    public NavigateToChangePasswordCoroutine(ResetPasswordCodeValidationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; each run gets a fresh instance holding the same fragment.
        NavigateToChangePasswordCoroutine coroutine = new NavigateToChangePasswordCoroutine(this.fragment, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((NavigateToChangePasswordCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        Bundle args = this.fragment.getArguments();
        // The email is copied under the same key. With no arguments or no such key, the bundle
        // holds null for it, so the next screen must cope with a missing email.
        bundle.putString("change_password_email", args != null ? args.getString("change_password_email") : null);
        Unit unit = Unit.INSTANCE;
        // The bundle travels with the action and becomes the destination's arguments.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_resetPasswordCodeValidationFragment_to_changePasswordFragment, bundle);
        return Unit.INSTANCE;
    }
}
