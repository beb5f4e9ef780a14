package app.registration;

import app.analytics4.AppUtils;
import app.payment.NavigationHelper;
import com.levelshoes.R;
import app.functional.Function2;
import kotlinx.coroutines.CoroutineScope;
import qo.Unit;
import app.coroutine.context.Continuation;
import app.dispatch.NavController;
import vo.CoroutineSingletons;
import wo.SuspendLambda;

/**
 * Coroutine body run from the sign-in screen that ends at order review; it never suspends.
 */
public final class NavigateToOrderReviewCoroutine extends SuspendLambda implements Function2 {
    public final SignInFragment host;

    public NavigateToOrderReviewCoroutine(SignInFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance tied to its own completion, sharing only the host.
        NavigateToOrderReviewCoroutine coroutine = new NavigateToOrderReviewCoroutine(this.host, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((NavigateToOrderReviewCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.getNavController(this.host);
        // q() is called on the host's controller before the order review action; keep this order.
        navController.q();
        // The controller is looked up again for the navigation step instead of being reused.
        NavController navController2 = NavigationHelper.getNavController(this.host);
        AppUtils.navigateIfPresent(navController2, R.ResourceIds.action_to_order_review);
        return Unit.INSTANCE;
    }
}
