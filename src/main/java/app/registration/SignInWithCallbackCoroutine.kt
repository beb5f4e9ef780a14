/*
 * Signs in via signInWithCallback in the view model's scope and routes the result to a
 * LoginStateObserver tied to the view lifecycle.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

fun SignInFragment.signInWithCallbackCoroutine(user: UserModel) {
    val viewModel = signInViewModel

    val result = MutableLiveData<ApiResource<Any?>>()
    // Only a failure to launch is caught here. It posts badRequest so the observer below still
    // receives a result.
    try {
        viewModel.viewModelScope.launch {
            viewModel.signInWithCallback(user, result)
        }
    } catch (e: Exception) {
        result.postValue(ApiResource.badRequest())
    }

    val handler = LoginStateObserver(this, 1)
    result.observe(viewLifecycleOwner, Observer(handler))
}
