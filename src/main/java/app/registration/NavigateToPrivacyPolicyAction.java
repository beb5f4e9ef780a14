/*
 * Coroutine body that opens the privacy and cookie policy screen from the registration fragment by
 * following R.id.action_to_privacy_cookie_policy on its NavController. It never suspends and
 * always returns Unit.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics4.AppUtils;
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToPrivacyPolicyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationFragment fragment;

    public NavigateToPrivacyPolicyAction(RegistrationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value passed in is not stored; each start builds a new action holding the same
        // fragment.
        NavigateToPrivacyPolicyAction action = new NavigateToPrivacyPolicyAction(this.fragment, completion);

        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to CoroutineScope and the second to Continuation, so other
        // argument types throw ClassCastException before any navigation.
        Object result = ((NavigateToPrivacyPolicyAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws IllegalStateException when the fragment is not hosted in a navigation graph.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        AppUtils.navigateIfPresent(navController, R.id.action_to_privacy_cookie_policy);
        return Unit.INSTANCE;
    }
}
