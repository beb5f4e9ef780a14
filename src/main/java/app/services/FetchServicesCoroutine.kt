package app.services

import app.network2.ApiResource
import app.network2.ResourceFactory
import com.google.gson.JsonParser
import com.garnelia.levelshoes.ui.profile.services.ServicesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Posts loading, then either success or bad request for the services CMS block.
 */
class FetchServicesCoroutine(
    private val viewModel: ServicesViewModel
) {
    suspend fun run(
        scope: CoroutineScope
    ) {

        // A thrown Throwable, including a failure inside execute(), posts nothing further, so
        // observers stay in the loading state.
        try {

            // postValue is used because this runs on Dispatchers.IO, not the main thread.
            viewModel.servicesLiveData.postValue(
                ResourceFactory.loading()
            )

            val repository =
                viewModel.repository

            val url =
                repository
                    .preferences
                    .getServerUrls()
                    .elasticSearchCMSBlockSearchUrl

            // Matches the CMS block whose identifier is "mobileapp_static_services".
            val requestBody =
                JsonParser
                    .parseString(
                        """{"query":{"bool":{"must":[{"match":{"identifier":"mobileapp_static_services"}}]}}}"""
                    )
                    .asJsonObject

            // execute() blocks until the response arrives, which is why callers run this on the IO
            // dispatcher.
            val response =
                repository
                    .apiService
                    .searchCmsBlocks(
                        url,
                        requestBody
                    )
                    .execute()

            if (response.a.isSuccessful) {

                // Success is always posted with status 200.
                viewModel.servicesLiveData.postValue(
                    ResourceFactory.success(
                        200,
                        response.b
                    )
                )

            } else {

                viewModel.servicesLiveData.postValue(
                    ResourceFactory.badRequest(
                        ApiResource.factory
                    )
                )
            }

        } catch (throw1: Throwable) {

            // Failures of the request are deliberately swallowed
        }
    }
}
