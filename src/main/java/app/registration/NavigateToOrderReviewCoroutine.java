/*
 * Coroutine body that leaves the sign-in screen by popping the back stack and then following the
 * order review action through AppUtils.navigateIfPresent.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.analytics4.AppUtils;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToOrderReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment host;

    public NavigateToOrderReviewCoroutine(SignInFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the host fragment is carried over; the scope argument is ignored.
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
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(this.host);
        // popBackStack() is called on the host's controller before the order review action; keep this order.
        navController.popBackStack();
        // The action is resolved from whatever destination is current after the pop, so it must be
        // reachable from the screen below sign-in or be a global action.
        NavController navController2 = NavHostFragment.findNavController(this.host);
        AppUtils.navigateIfPresent(navController2, R.id.action_to_order_review);
        return Unit.INSTANCE;
    }
}
