package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.ApiResource
import app.ui.state.ResultStateHandler

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class ChangePasswordSubmitCoroutine(private val fragment: ChangePasswordAfterLoginFragment, private val currentPassword: String, private val newPassword: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.changePasswordViewModel.value
        val result = MutableLiveData<ApiResource<*>>()
        try {
            // launch returns at once. The catch only sees failures in starting it; errors thrown
            // inside the action go to the viewModelScope, not here.
            viewModel.viewModelScope.launch {
                ChangePasswordAfterLoginAction(result, viewModel, currentPassword, newPassword).invoke(this)
            }
        } catch (ex: Exception) {
            result.postValue(ApiResource.errorWithMessage("Something went wrong"))
        }
        val handler = ResultStateHandler(fragment, 16)
        // Observing after the launch still delivers the latest posted state, because LiveData
        // replays it to a new active observer. Observation ends with the fragment's view
        // lifecycle.
        result.observe(fragment.viewLifecycleOwner, Observer { handler(it) })
    }
}
