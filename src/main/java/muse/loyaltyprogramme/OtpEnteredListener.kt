package muse.loyaltyprogramme

import com.garnelia.levelshoes.ui.muse.custom.OtpListener
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment

/**
 * The Muse OTP screen's code listener. The OTP field's watcher (FormTextWatcher mode 11) reads
 * [fragment] from it to count attempts and verify the code.
 */
class OtpEnteredListener(val fragment: MuseLoyaltyProgrammeFragment) : OtpListener {

    /** Verifies a full code as the screen does: loader on, result posted to mutableResendState. */
    override fun onOTPChanged(otp: String) {
        fragment.binding.extraView.visibility = android.view.View.VISIBLE
        fragment.viewModel.museRepository.verifyOTPAPI(fragment.telephone, otp, fragment.viewModel.mutableResendState)
    }
}
