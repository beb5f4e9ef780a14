/*
 * Coroutine body that sends the personal-details fragment to the add-new-address screen, passing
 * the fragment's user id as the customer id. create copies the captured fragment into a new
 * instance bound to the given continuation, and invoke runs it. invokeSuspend builds the bundle
 * and navigates in one step, without suspending.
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

public final class PersonalDetailsToAddAddressNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalDetailsFragment fragment;

    public PersonalDetailsToAddAddressNav(PersonalDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PersonalDetailsToAddAddressNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PersonalDetailsToAddAddressNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The fragment is read when the coroutine runs, not when it is built, so userId is taken
        // at that moment.
        PersonalDetailsFragment fragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The id is copied into the bundle as a long under "customer_id". A later change to userId
        // does not affect this navigation.
        bundle.putLong("customer_id", fragment.userId);
        Unit unit = Unit.INSTANCE;
        // The argument-taking overload carries the bundle to the add-new-address destination;
        // whether navigation happens is left to AppUtils.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_personalDetailsFragment_to_addNewAddressFragment, bundle);
        return Unit.INSTANCE;
    }
}
