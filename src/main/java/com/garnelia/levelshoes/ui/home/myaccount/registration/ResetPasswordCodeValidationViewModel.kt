package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network2.ApiResource
import app.cache.PreferenceCache
import com.garnelia.levelshoes.data.models.UserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.CustomerRepository

@HiltViewModel
class ResetPasswordCodeValidationViewModel @Inject constructor(
        val registerRepository: CustomerRepository,
        val appCache: PreferenceCache,
        application: Application
) : AndroidViewModel(application) {

    /**
     * A 60 s window with 1 s ticks, so the countdown shows whole seconds from 59 down, then 0 on
     * finish.
     */
    val timeoutMillis = 60000L
    val tickIntervalMillis = 1000L
    val countdown = MutableLiveData<Long>()
    val validationResult = MutableLiveData<ApiResource<UserModel>>()

    /**
     * Result of sending a new code: loading, then success with the server's answer or an error.
     */
    val sendCodeResult = MutableLiveData<ApiResource<String>>()
    lateinit var timer: CountDownTimer

    init {
        // Starts when the view model is created, not when the view appears, so it keeps running
        // across view recreation.
        timer = object : CountDownTimer(timeoutMillis, tickIntervalMillis) {
            override fun onFinish() {
                countdown.postValue(0L)
            }

            override fun onTick(millisUntilFinished:Long) {
                // Integer division floors the value: 59999 ms gives 59.
                countdown.postValue(millisUntilFinished / tickIntervalMillis)
            }
        }
        timer.start()





    }

    /**
     * Checks the entered code, carried in userModel's password, against the code sent last. The
     * code is compared on the device because the server keeps it only for the password reset.
     */
    fun validateResetCode(userModel: UserModel) {
        if (userModel.password == appCache.getResetToken()) {
            validationResult.postValue(ApiResource.success(200, userModel))
        } else {
            validationResult.postValue(ApiResource.badRequest())
        }
    }

    override fun onCleared() {
        // Stops pending tick callbacks once the view model is gone.
        timer.cancel()
    }

}
