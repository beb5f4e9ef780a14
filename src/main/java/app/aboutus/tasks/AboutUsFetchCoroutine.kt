/*
 * Fetches the about-us content block with a blocking call and posts loading, then success or bad
 * request, to the view model's live data.
 */
package app.aboutus.tasks

import app.analytics4.QueryBuilder
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel
import java.net.HttpURLConnection

suspend fun AboutUsFetchCoroutine(viewModel: AboutUsViewModel) {
    val liveData = viewModel.mutableData

    // Any failure is reported as a bad request.
    runCatching {
        liveData.postValue(ApiResource.loading())
        val repository = viewModel.registerRepository
        val serverUrls = repository.appPreferences.getServerUrls()
        val elasticSearchCMSBlockSearchUrl = serverUrls.elasticSearchCMSBlockSearchUrl
        // The request asks for the content block with this identifier, and the response body is
        // posted unchanged as the success data.
        val request = QueryBuilder.buildIdentifierQuery("mobileapp_static_aboutus")
        val call = repository.api.postContent(elasticSearchCMSBlockSearchUrl, request)
        val response = call.execute()


        // A response outside the successful status range posts bad request, the same as a thrown
        // exception.
        if (response.raw().isSuccessful) {
            liveData.postValue(ApiResource.success(HttpURLConnection.HTTP_OK, response.body()))
        } else {
            liveData.postValue(ApiResource.badRequest())
        }
    }.onFailure {
        liveData.postValue(ApiResource.badRequest())
    }
}
