/*
 * Coroutine body that sends the my-account fragment to the sign-in and registration tab screen,
 * tagged as coming to register. Its steps, action and arguments match MyAccountToRegisterNav.
 * create copies the captured fragment into a new instance bound to the given continuation, and
 * invokeSuspend finishes without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import app.bag.BagViewUtils;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class MyAccountToSignInRegisterNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    public MyAccountToSignInRegisterNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyAccountToSignInRegisterNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A non-CoroutineScope first argument throws ClassCastException before any work is done.
        return ((MyAccountToSignInRegisterNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // Builds the argument bundle through BagViewUtils.createStringBundle with the key
        // "source_name" and the value "Register".
        Bundle bundle = BagViewUtils.createStringBundle("source_name", "Register");
        Unit unit = Unit.INSTANCE;
        // The argument-taking overload is used here so the bundle reaches the destination.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_accountScreen_to_SignInRegistrationTabFragment, bundle);
        return Unit.INSTANCE;
    }
}
