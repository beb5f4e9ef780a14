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
 * Coroutine body that opens the FAQ screen from the account screen, with no arguments.
 */
public final class MyAccountToFaqNav extends SuspendLambdaBase implements Function2 {
    public final MyAccountFragment fragment;

    public MyAccountToFaqNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance with the same fragment and the given completion.
        return new MyAccountToFaqNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToFaqNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before navigating.
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.findNavController(fragment);
        // Nothing suspends here, so the body finishes in one call and returns Unit.
        AppUtils.navigateIfPresent(navController, R.id.action_my_account_to_faq);
        return Unit.INSTANCE;
    }
}
