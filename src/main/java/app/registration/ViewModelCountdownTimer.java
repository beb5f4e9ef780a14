/*
 * CountDownTimer that writes the remaining whole ticks into one of two view models' countdown
 * LiveData, chosen by mode. Values are set with setValue, so the callbacks must arrive on the main
 * thread.
 */
package app.registration;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel;

public final class ViewModelCountdownTimer extends CountDownTimer {
    /**
     * 0 means the ViewModel is a ResetPasswordCodeValidationViewModel; any other value means a
     * MuseLoyaltyProgrammeViewModel. A mismatch fails with ClassCastException on the first
     * callback.
     */
    public final int mode;
    public final ViewModel viewModel;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, passed straight to
     * CountDownTimer.
     */
    public ViewModelCountdownTimer(ViewModel viewModel, long j, long j2, int i) {
        super(j, j2);
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Both countdowns end on 0, which offers the resend option: the last tick may have shown 1.
        if (this.mode == 0) {
            ((ResetPasswordCodeValidationViewModel) this.viewModel).getCountdown().setValue(0L);
        } else {
            ((MuseLoyaltyProgrammeViewModel) this.viewModel).getMutableCountdown().setValue(0L);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.mode;
        ViewModel model = this.viewModel;
        // Mode 0 drives the reset-code countdown, any other mode the loyalty programme one.
        switch (i) {
            case 0:
                ResetPasswordCodeValidationViewModel resetPasswordCodeValidationViewModel = (ResetPasswordCodeValidationViewModel) model;
                // Integer division rounds down: 4999 ms left with a 1000 ms interval posts 4.
                resetPasswordCodeValidationViewModel.getCountdown().setValue(j / resetPasswordCodeValidationViewModel.getTickIntervalMillis());
                break;
            default:
                MuseLoyaltyProgrammeViewModel museLoyaltyProgrammeViewModel = (MuseLoyaltyProgrammeViewModel) model;
                museLoyaltyProgrammeViewModel.getMutableCountdown().setValue(j / museLoyaltyProgrammeViewModel.getIntervalMillis());
                break;
        }
    }
}
