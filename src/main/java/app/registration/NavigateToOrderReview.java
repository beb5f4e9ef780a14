package app.registration;

import com.levelshoes.R;
import core.Unit;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;
import app.analytics4.AppUtils;

/**
 * Replaces sign-in with the order-review screen.
 */
public final class NavigateToOrderReview extends SuspendLambdaBase implements Function2 {
    public final SignInFragment signInFragment;

    public NavigateToOrderReview(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToOrderReview(this.signInFragment, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToOrderReview) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        SignInFragment signInFragment = this.signInFragment;
        // Popping first takes sign-in off the back stack, so going back from order review does not
        // return to it. The action is then taken from the destination left on top.
        NavigationHelper.findNavController(signInFragment).popBackStack();
        AppUtils.navigateIfPresent(NavigationHelper.findNavController(signInFragment), R.id.action_to_order_review);
        return Unit.INSTANCE;
    }
}
