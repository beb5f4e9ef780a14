package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment;
import core.Unit;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Leaves the reset-password screen by navigating up.
 */
public final class ResetPasswordCoroutine extends SuspendLambdaBase implements Function2 {
    public final ResetPasswordFragment resetPasswordFragment;

    public ResetPasswordCoroutine(ResetPasswordFragment resetPasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPasswordCoroutine(this.resetPasswordFragment, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        // Goes up one level rather than to a fixed destination, so where the user lands depends on
        // how this screen was reached.
        NavigationHelper.findNavController(this.resetPasswordFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
