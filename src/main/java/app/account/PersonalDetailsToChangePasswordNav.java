package app.account;

import android.os.Bundle;

import app.analytics4.AppUtils;
import app.dispatch.NavController;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambdaBase;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that opens the change-password screen from personal details and passes the
 * customer id.
 */
public final class PersonalDetailsToChangePasswordNav extends SuspendLambdaBase implements Function2 {
    public final PersonalDetailsFragment fragment;

    public PersonalDetailsToChangePasswordNav(PersonalDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PersonalDetailsToChangePasswordNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument is cast to CoroutineScope, so callers must pass one. create ignores
        // it and stores nothing from it.
        return ((PersonalDetailsToChangePasswordNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any navigation.
        NavigationHelper.throwOnFailure(result);
        PersonalDetailsFragment fragment = this.fragment;
        NavController navController = NavigationHelper.findNavController(fragment);
        Bundle bundle = new Bundle();
        // userId is read when the body runs, not when the lambda is built, so the current value
        // goes under "customer_id".
        bundle.putLong("customer_id", fragment.userId);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_personalDetailsFragment_to_changePasswordAfterLoginFragment, bundle);
        return Unit.INSTANCE;
    }
}
