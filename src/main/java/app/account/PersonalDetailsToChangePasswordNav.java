/*
 * Coroutine body that sends the personal-details fragment to the change-password-after-login
 * screen, passing the fragment's user id as the customer id. Its steps match
 * PersonalDetailsToAddAddressNav except for the action id. create copies the captured fragment
 * into a new instance bound to the given continuation, and invokeSuspend finishes without
 * suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class PersonalDetailsToChangePasswordNav extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((PersonalDetailsToChangePasswordNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the bundle is built or navigation starts.
        kotlin.ResultKt.throwOnFailure(result);
        PersonalDetailsFragment fragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // Stored as a long under "customer_id", the same key the add-address navigation uses. The
        // value is copied when this line runs.
        bundle.putLong("customer_id", fragment.userId);
        Unit unit = Unit.INSTANCE;
        // The bundle is handed with this action id to AppUtils.navigateIfPresentWithArgs, which
        // decides whether the move happens.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_personalDetailsFragment_to_changePasswordAfterLoginFragment, bundle);
        return Unit.INSTANCE;
    }
}
