package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import core.Unit;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Starts the resend countdown on the reset-code screen. The duration and tick interval come from
 * the view model, not from this class.
 */
public final class StartResendCountdown extends SuspendLambdaBase implements Function2 {
    public final ResetPasswordCodeValidationFragment codeFragment;

    public StartResendCountdown(ResetPasswordCodeValidationFragment resetPasswordCodeValidationFragment, Continuation continuation) {
        super(2, continuation);
        this.codeFragment = resetPasswordCodeValidationFragment;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartResendCountdown(this.codeFragment, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartResendCountdown) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        int i = ResetPasswordCodeValidationFragment.defaultViewId;
        ResetPasswordCodeValidationViewModel viewModel = this.codeFragment.getCodeViewModel();
        long durationMillis = viewModel.countdownDurationMillis;
        long tickIntervalMillis = viewModel.tickIntervalMillis;
        (viewModel.countdownTimer = new ViewModelCountdownTimer(viewModel, durationMillis, tickIntervalMillis, 0)).start();
        return Unit.INSTANCE;
    }
}
