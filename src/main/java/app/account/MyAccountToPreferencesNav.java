package app.account;

import app.analytics4.AppUtils;
import app.dispatch.NavController;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambdaBase;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that opens preferences from the account screen, with no arguments.
 */
public final class MyAccountToPreferencesNav extends SuspendLambdaBase implements Function2 {
    public final MyAccountFragment fragment;

    public MyAccountToPreferencesNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per run, bound to the same fragment and the given completion.
        return new MyAccountToPreferencesNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToPreferencesNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no navigation takes place.
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.findNavController(fragment);
        // Nothing suspends here, so the call finishes at once and returns Unit.
        AppUtils.navigateIfPresent(navController, R.id.action_myAccount_to_preferencesFragment);
        return Unit.INSTANCE;
    }
}
