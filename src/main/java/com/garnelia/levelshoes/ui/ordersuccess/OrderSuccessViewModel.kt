package com.garnelia.levelshoes.ui.ordersuccess

import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.LogInUserResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository

@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    fun getUserType(): String {
        val user: LogInUserResponse? = registerRepository.appCache.getCurrentUser()
        val isLoginUser = user != null && user.id > 0L
        // A cached user whose id is zero or negative counts as a guest, the same as no cached
        // user.
        return if (isLoginUser) "User" else "Guest"
    }
}
