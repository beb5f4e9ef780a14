/*
 * Loads the services content block. It posts loading, then sends an Elasticsearch-style query
 * matching the mobileapp_static_services identifier to the configured CMS block search URL, and
 * posts either success with the body or a bad request. The call blocks on execute(), so it is
 * meant to run off the main thread, as FetchServicesDispatchCoroutine arranges. postValue lets it
 * publish from there.
 */
package app.services

import app.network2.ApiResource
import com.google.gson.JsonParser
import com.garnelia.levelshoes.ui.profile.services.ServicesViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchServicesCoroutine(
    private val viewModel: ServicesViewModel
) {
    suspend fun run(
        scope: CoroutineScope
    ) {

        // A thrown Throwable, including a failure inside execute(), posts a bad request so
        // observers leave the loading state; cancellation is rethrown.
        try {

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

            val requestBody =
                JsonParser
                    .parseString(
                        """{"query":{"bool":{"must":[{"match":{"identifier":"mobileapp_static_services"}}]}}}"""
                    )
                    .asJsonObject

            val response =
                repository
                    .api
                    .postContent(
                        url,
                        requestBody
                    )
                    .execute()

            // Any 2xx response counts as success and is posted with a fixed 200 status. Other
            // codes post a bad request with no body.
            if (response.isSuccessful) {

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

            // Rethrowing cancellation lets the coroutine stop instead of posting an error after it
            // was cancelled.
            if (throw1 is CancellationException) throw throw1

            // Failures of the request are reported as a bad request
            viewModel.servicesLiveData.postValue(
                ApiResource.badRequest()
            )
        }
    }
}
