/*
 * Coroutine body that sends the my-account fragment to the sign-in and registration tab screen
 * with a source argument. create copies the captured fragment into a new instance bound to the
 * given continuation, and invoke runs it. invokeSuspend builds the bundle and navigates in one
 * step, without suspending.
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

public final class MyAccountToRegisterNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    public MyAccountToRegisterNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyAccountToRegisterNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToRegisterNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // The argument bundle is built by BagViewUtils.createStringBundle from the key
        // "source_name" and the value "Register".
        Bundle bundle = BagViewUtils.createStringBundle("source_name", "Register");
        Unit unit = Unit.INSTANCE;
        // Same action as MyAccountToSignInNav; only this bundle tells the destination the user
        // came to register.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_accountScreen_to_SignInRegistrationTabFragment, bundle);
        return Unit.INSTANCE;
    }
}
