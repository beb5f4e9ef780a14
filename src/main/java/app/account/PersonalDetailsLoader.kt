/*
 * Sends an edited user model to the personal-details update and shows the outcome. The update runs
 * in the view model's scope and reports into a fresh MutableLiveData, which the fragment observes
 * through PersonalDetailsObserver with code 3 for the lifetime of its view.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment
import androidx.lifecycle.Observer
import app.network2.ApiResource
import kotlinx.coroutines.launch
import app.databinding.PersonalDetailsBinding
suspend fun PersonalDetailsLoader(
    fragment: PersonalDetailsFragment,
    new_asi_user_model: UserModel,
    binding: PersonalDetailsBinding,
) {
    fragment.personalDetailsViewModel.let { viewModel ->
        MutableLiveData<ApiResource<Any?>>().also { updateResult ->
            try {
                // The try only catches an exception thrown while starting the coroutine; failures
                // inside the launched block do not reach it.
                viewModel.viewModelScope.launch {
                    UserDetailsUpdateLauncher(
                        liveData = updateResult,
                        viewModel = viewModel,
                        userModel = new_asi_user_model
                    )()
                }
            } catch (e: Exception) {
                updateResult.value = ApiResource.errorWithMessage("Something went wrong")
            }
            // LiveData hands its latest value to a newly active observer, so a result set before
            // this call still reaches the observer.
            updateResult.observe(
                fragment.viewLifecycleOwner,
                Observer(PersonalDetailsObserver(binding, fragment, 3))
            )
        }
    }
}
