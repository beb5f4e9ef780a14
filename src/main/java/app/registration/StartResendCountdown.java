/*
 * Coroutine body that restarts the resend countdown on the reset-code screen. It reads the
 * duration and tick interval from the view model, cancels the current timer, installs a new
 * ViewModelCountdownTimer in mode 0 and starts it, all without suspending.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationFragment;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartResendCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordCodeValidationFragment codeFragment;

    public StartResendCountdown(ResetPasswordCodeValidationFragment resetPasswordCodeValidationFragment, Continuation continuation) {
        super(2, continuation);
        this.codeFragment = resetPasswordCodeValidationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartResendCountdown(this.codeFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartResendCountdown) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view model must already hold a timer, because cancel is called on it before a new
        // one is set.
        ResetPasswordCodeValidationViewModel viewModel = this.codeFragment.getViewModel();
        long durationMillis = viewModel.getTimeoutMillis();
        long tickIntervalMillis = viewModel.getTickIntervalMillis();
        // The running countdown is stopped first, so only the new one posts seconds.
        viewModel.getTimer().cancel();
        // Mode 0 makes the timer post to this view model's countdown. Example: 60000 ms with a
        // 1000 ms tick posts about 60, 59, down to 1, then 0 from onFinish.
        viewModel.setTimer(new ViewModelCountdownTimer(viewModel, durationMillis, tickIntervalMillis, 0));
        // start returns at once; ticks arrive later through the timer's handler.
        viewModel.getTimer().start();
        return Unit.INSTANCE;
    }
}
