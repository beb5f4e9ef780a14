package app.registration;

import android.os.CountDownTimer;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel;

/**
 * One timer class serves two view models. The mode picks the cast, so a mismatched mode and view
 * model throws ClassCastException on the first tick.
 */
public final class ViewModelCountdownTimer extends CountDownTimer {
    public final int mode;
    public final androidx.lifecycle.b_2 viewModel;

    public ViewModelCountdownTimer(androidx.lifecycle.b_2 viewModel, long j, long j2, int i) {
        super(j, j2);
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.mode;
        androidx.lifecycle.b_2 model = this.viewModel;
        // Mode 0 drives the reset-code countdown, any other mode the loyalty programme one.
        switch (i) {
            case 0:
                ResetPasswordCodeValidationViewModel resetPasswordCodeValidationViewModel = (ResetPasswordCodeValidationViewModel) model;
                // Remaining time in whole ticks, truncated: 59,998 ms left with a 1,000 ms tick
                // gives 59.
                resetPasswordCodeValidationViewModel.resendResult.j(j / resetPasswordCodeValidationViewModel.tickIntervalMillis);
                break;
            default:
                MuseLoyaltyProgrammeViewModel museLoyaltyProgrammeViewModel = (MuseLoyaltyProgrammeViewModel) model;
                museLoyaltyProgrammeViewModel.mutableResendState.j(j / museLoyaltyProgrammeViewModel.tickIntervalMillis);
                break;
        }
    }
}
