package app.services

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.network2.ResourceFactory
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment
import kotlinx.coroutines.launch

class ServicesInitCoroutine(
    private val fragment: ServicesFragment
) {
    suspend fun run() {

        val fragmentViewModel = fragment.servicesViewModel

        fragmentViewModel.value.let { viewModel ->

            try {
                // The fetch runs in viewModelScope and outlives this call. Exceptions thrown
                // inside the launched coroutine never reach this catch.
                viewModel.viewModelScope.launch {

                    FetchServicesDispatchCoroutine(
                        viewModel
                    ).run()

                }

            } catch (exception: Exception) {

                viewModel.servicesLiveData.postValue(
                    ResourceFactory.badRequest(
                        ApiResource.factory
                    )
                )
            }
        }
    }
}
