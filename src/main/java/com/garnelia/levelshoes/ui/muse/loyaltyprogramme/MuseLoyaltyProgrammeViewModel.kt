/*
 * Runs a two-minute, one-second-step countdown for the OTP screen and holds the LiveData that
 * screen observes. The timer starts in init, posts the whole seconds left on each tick and 0 at
 * the end. The screen restarts it after a successful resend and cancels it on detach, while
 * onCleared cancels it when the view model goes. verifyOtp checks a code through validateOtpToken
 * and posts a message to mutableResendState.
 */
package com.garnelia.levelshoes.ui.muse.loyaltyprogramme

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.ConfigurationRepository
import app.cart.MuseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MuseLoyaltyProgrammeViewModel @Inject constructor(
    application: Application,
    val museRepository: MuseRepository,
    val configurationRepository: ConfigurationRepository
) : AndroidViewModel(application) {
    var elapsedSeconds = 0
    /**
     * 120000 ms gives a 120-second countdown, ticking every intervalMillis of 1000 ms.
     */
    val timeoutMillis = 120000L
    val intervalMillis = 1000L
    val mutableResendState = MutableLiveData<Any>()
    val mutableCountdown = MutableLiveData<Any>()
    val countdown: LiveData<Any> = mutableCountdown
    /**
     * Assigned in init, so it is set before the screen can start or cancel it.
     */
    lateinit var timer: CountDownTimer
    /** How many codes have been sent for verification on this screen. */
    var otpAttempts = 0

    /**
     * Verifies [otp] for [telephone] and posts the server's message, or the error message, to
     * mutableResendState, as the screen's own OTP listener does.
     */
    suspend fun verifyOtp(telephone: String, otp: String) {
        val response = museRepository.validateOtpToken(telephone, otp)
        // The response data's message is preferred, then the response's own message, then an empty
        // string.
        mutableResendState.postValue(response.data?.message ?: response.message.orEmpty())
    }
    init {
        timer = object : CountDownTimer(timeoutMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 119400 ms left posts 119.
                mutableCountdown.postValue(millisUntilFinished / intervalMillis)
            }

            override fun onFinish() {
                // Posts 0L at the end, since the last tick may have shown 1 or more.
                mutableCountdown.postValue(0L)
            }
        }.apply { start() }
    }

    override fun onCleared() {
        timer.cancel()
    }
}
