/*
 * Coroutine body that sends the my-account fragment toward preferences. create copies the captured
 * fragment into a new instance bound to the given continuation, and invoke runs it. invokeSuspend
 * resolves the navigation controller and hands the action id to AppUtils, finishing without
 * suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics4.AppUtils;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class MyAccountToPreferencesNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    public MyAccountToPreferencesNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyAccountToPreferencesNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToPreferencesNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any navigation is tried.
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // No argument bundle is passed; only the action id reaches AppUtils.navigateIfPresent.
        AppUtils.navigateIfPresent(navController, R.id.action_myAccount_to_preferencesFragment);
        return Unit.INSTANCE;
    }
}
