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
 * Uses the same registration action as NavigateToRegistrationAction but passes no arguments, so
 * the destination gets no product or source details.
 */
public final class NavigateSignInToRegistration extends SuspendLambdaBase implements Function2 {
    public final SignInFragment signInFragment;

    public NavigateSignInToRegistration(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateSignInToRegistration(this.signInFragment, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateSignInToRegistration) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        // The body never suspends, so navigation happens within the first call.
        AppUtils.navigateIfPresent(NavigationHelper.findNavController(this.signInFragment), R.id.action_signInFragment_to_registrationFragment);
        return Unit.INSTANCE;
    }
}
