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
 * Coroutine body that opens the reset-password screen from sign-in. It never suspends, so one call
 * runs it to completion.
 */
public final class NavigateToResetPasswordAction extends SuspendLambdaBase implements Function2 {
    public final SignInFragment signInFragment;

    public NavigateToResetPasswordAction(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToResetPasswordAction(this.signInFragment, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between runs.
        return ((NavigateToResetPasswordAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        AppUtils.navigateIfPresent(NavigationHelper.findNavController(signInFragment), R.id.action_to_reset_password);
        return Unit.INSTANCE;
    }
}
