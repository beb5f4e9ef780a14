/*
 * Coroutine body that leaves the sign-in screen and opens order review. Like the other navigation
 * lambdas here, create rebuilds it around the captured fragment, and invoke runs it once without
 * suspending.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.levelshoes.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics4.AppUtils;

public final class NavigateToOrderReview extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment signInFragment;

    public NavigateToOrderReview(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToOrderReview(this.signInFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToOrderReview) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        SignInFragment signInFragment = this.signInFragment;
        // The pop comes first, so the sign-in entry is gone and the order review action is looked
        // up from the destination now on top; swapping the steps would pop the order review screen
        // just opened.
        NavHostFragment.findNavController(signInFragment).popBackStack();
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(signInFragment), R.id.action_to_order_review);
        return Unit.INSTANCE;
    }
}
