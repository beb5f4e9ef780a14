package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CheckoutRepository3
import app.network2.ApiResource
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.MuseRepository
import app.cart.WishListRepository
import app.registration.OneTapSignInLauncher
import app.registration.SignInEmailCheck
import app.registration.SignInWithProviderLauncher
import com.garnelia.levelshoes.data.models.UserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Signs a customer in, by email and password or through the sign-in provider, and refreshes what
 * depends on the signed-in customer afterwards.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    val ordersRepository: CheckoutRepository3,
    val configurationRepository: ConfigurationRepository,
    val museRepository: MuseRepository,
    val dynamicYieldRepository: DynamicYieldRepository,
    val wishListRepository: WishListRepository,
    application: Application
) : AndroidViewModel(application) {

    /** Where the app language is kept. */
    val repository: ConfigurationRepository
        get() = configurationRepository

    /**
     * Each sign-in attempt reports through its own LiveData (see signInCoroutine), so no sign-in
     * state outlives an attempt and there is nothing left to clear here.
     */
    fun resetState() {}

    /**
     * Email and password sign-in. result gets loading first, then one success or error.
     */
    suspend fun signIn(userModel: UserModel, result: MutableLiveData<ApiResource<Any?>>) {
        SignInWithProviderLauncher(result, this, userModel)()
    }

    /**
     * Sign-in with an account of the sign-in provider: the customer is created when new, then signed
     * in with the provider's token. Results arrive as in signIn.
     */
    suspend fun signInWithCallback(userModel: UserModel, result: MutableLiveData<ApiResource<Any?>>) {
        OneTapSignInLauncher(result, this, userModel)()
    }

    /**
     * Runs after a successful sign-in: reports the login, reloads the customer's wish list and
     * syncs the loyalty details into the cached customer.
     */
    fun refreshData() {
        viewModelScope.launch {
            SignInEmailCheck(this@SignInViewModel).run()
            if (!registerRepository.appCache.isGuestUser()) {
                wishListRepository.submitCount(0, 0)
            }
            museRepository.syncMuseDetail()
        }
    }
}
