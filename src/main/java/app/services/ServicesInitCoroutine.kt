/*
 * Starts the services fetch in the view model's scope, tying it to the view model, and returns
 * without waiting.
 */
package app.services

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import kotlinx.coroutines.launch

class ServicesInitCoroutine(
    private val fragment: ServicesFragment
) {
    suspend fun run() {

        val fragmentViewModel = fragment.servicesViewModel

        fragmentViewModel.let { viewModel ->

            try {
                viewModel.viewModelScope.launch {

                    FetchServicesDispatchCoroutine(
                        viewModel
                    ).run()

                }

            } catch (exception: Exception) {

                viewModel.servicesLiveData.postValue(
                    ApiResource.badRequest()
                )
            }
        }
    }
}
