package com.garnelia.levelshoes.ui.muse.custom

/** Told by [CustomOtpView] each time a full code of otpLength digits is entered. */
interface OtpListener {
    fun onOTPChanged(otp: String)
}
