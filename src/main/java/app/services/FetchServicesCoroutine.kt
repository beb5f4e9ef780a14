package app.services

import app.network2.ApiResource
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
                ApiResource.loading()
            )

            val repository =
                viewModel.registerRepository

            val url =
                repository
                    .configurationRepository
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
                    .api
                    .postContent(
                        url,
                        requestBody
                    )
                    .execute()

            if (response.isSuccessful) {

                // Success is always posted with status 200.
                viewModel.servicesLiveData.postValue(
                    ApiResource.success(
                        200,
                        response.body()
                    )
                )

            } else {

                viewModel.servicesLiveData.postValue(
                    ApiResource.badRequest()
                )
            }

        } catch (throw1: Throwable) {

            // Failures of the request are deliberately swallowed
        }
    }
}
