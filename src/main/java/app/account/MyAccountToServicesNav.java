/*
 * Coroutine body that sends the my-account fragment toward the services screen. create copies the
 * captured fragment into a new instance bound to the given continuation, and invoke runs that
 * copy. invokeSuspend resolves the navigation controller and hands off the action id, completing
 * with Unit without suspending.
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

public final class MyAccountToServicesNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    public MyAccountToServicesNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyAccountToServicesNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws; Unit is passed so the failure
        // check passes.
        return ((MyAccountToServicesNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // Uses the accountScreen-to-services action, with no argument bundle.
        AppUtils.navigateIfPresent(navController, R.id.action_accountScreen_to_servicesFragment);
        return Unit.INSTANCE;
    }
}
