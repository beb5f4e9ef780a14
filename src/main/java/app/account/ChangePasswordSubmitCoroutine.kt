/*
 * Submits a password change and shows its outcome on the change-password screen. A fresh LiveData
 * is handed to ChangePasswordAfterLoginAction inside the view model's scope, and the fragment
 * observes it through its view lifecycle. Loading shows the progress bar. Success hides it and
 * shows a confirmation dialog. Error hides it and shows the message.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.ApiResource
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.network2.ResourceStatus
import com.levelshoes.R

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class ChangePasswordSubmitCoroutine(private val fragment: ChangePasswordAfterLoginFragment, private val currentPassword: String, private val newPassword: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.changePasswordViewModel
        // A new LiveData is made for each call, so each submit is observed on its own and no
        // earlier result is replayed.
        val result = MutableLiveData<ApiResource<*>>()
        try {
            viewModel.viewModelScope.launch {
                ChangePasswordAfterLoginAction(result, viewModel, currentPassword, newPassword)
            }
        } catch (ex: Exception) {
            // LiveData keeps its latest value, so the observer registered below still receives
            // this error.
            result.postValue(ApiResource.errorWithMessage<Any>("Something went wrong"))
        }
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        result.observe(fragment.viewLifecycleOwner, Observer { resource ->
            val binding = fragment.binding
            when (resource.status) {
                ResourceStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val context = fragment.requireContext()
                    // Confirming the message leaves the screen.
                    AppUtils.createMessageDialogBuilder(
                        context,
                        fragment.mainViewModel.getLocalizedString(context, StringKeys.PASSWORD_CHANGED_MESSAGE),
                        fragment.mainViewModel.getLocalizedString(context, StringKeys.PASSWORD_CHANGED_TITLE)
                    ).setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // The dismiss action runs only once the fragment is resumed.
                        fragment.lifecycleScope.launchWhenResumed(
                            ChangePasswordAfterLoginDismissAction(fragment, null) as suspend CoroutineScope.() -> Unit
                        )
                    }.show()
                }
                ResourceStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // Falls back to the generic error string when the resource carries no message.
                    AppUtils.showMessageDialog(
                        fragment.requireContext(),
                        resource.message ?: fragment.getString(R.string.error_something_went_wrong),
                        fragment.mainViewModel.authToken
                    )
                }
                else -> {}
            }
        })
    }
}
