package app.registration;

import app.analytics4.AppUtils;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment;
import com.levelshoes.R;
import app.functional.Function2;
import kotlinx.coroutines.CoroutineScope;
import qo.Unit;
import app.coroutine.context.Continuation;
import app.dispatch.NavController;
import vo.CoroutineSingletons;
import wo.SuspendLambda;

/**
 * Coroutine body that sends the registration screen to the terms and conditions destination; it
 * never suspends.
 */
public final class NavigateToTermsAction extends SuspendLambda implements Function2 {
    public final RegistrationFragment fragment;

    public NavigateToTermsAction(RegistrationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance tied to its own completion, sharing only the fragment.
        NavigateToTermsAction action = new NavigateToTermsAction(this.fragment, completion);

        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope value is cast but not stored; the body runs at once with Unit as its resumed
        // value.
        Object result = ((NavigateToTermsAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.getNavController(this.fragment);
        AppUtils.navigateIfPresent(navController, R.ResourceIds.action_to_terms_and_conditions);
        return Unit.INSTANCE;
    }
}
