/*
 * Signs in through signInViewModel and routes the outcome to a LoginStateObserver bound to the
 * fragment's view lifecycle.
 */
package app.registration

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.UserModel
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

fun SignInFragment.signInCoroutine(userModel: UserModel) {
    val viewModel = signInViewModel

    val result = MutableLiveData<ApiResource<Any?>>()
    try {
        viewModel.viewModelScope.launch {
            viewModel.signIn(userModel, result)
        }
    } catch (e: Exception) {
        result.postValue(ApiResource.badRequest())
    }

    // LiveData gives a newly active observer the latest value, so a result posted before this line
    // still arrives.
    val handler = LoginStateObserver(this, 1)
    result.observe(viewLifecycleOwner, Observer(handler))
}
