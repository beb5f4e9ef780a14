/*
 * Wraps the catalog search-history and search endpoints. Each method builds default headers and a
 * URL, makes one API call, and maps it to success or bad request. The suspend methods await the
 * call. The save, replace, delete and post methods call execute() and block the calling thread.
 * Group id and guest status feed only the search and category fetches.
 */
package app.cart

import app.analytics4.AnalyticsPayloads
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import com.garnelia.levelshoes.data.models.RecentHistory
import com.google.gson.JsonObject
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SearchHistoryRepository @Inject constructor(
    val api: MainApi,
    val productRepository: StoreRepository, val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) {
    /**
     * Reads every history entry for one gender. The gender is derived from the landing key in
     * category and lower-cased, and query is appended raw after it.
     */
    suspend fun fetchSearchHistory(query: String?, category: String?): ApiResource<Any?> {
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl
            val lang = AppUtils.genderFromLandingKey(category).lowercase()
            // For the query "q=boots", the URL ends in
            // "search/history/all/v1?gender=<lang>&q=boots". A null query is written as the text
            // null.
            val url = "${serverUrl}search/history/all/v1?gender=$lang&$query"

            val response = api.getCategorySearch(
                headers,
                url
            )

            if (response.isSuccessful)
                ApiResource.success(response.code(), response.body())
            else
                ApiResource.badRequest()
        } catch (ex: IOException) {
            // Network failures become a bad request. Other exceptions, cancellation among them,
            // are not caught and reach the caller.
            ApiResource.badRequest()
        }
    }

    /**
     * Posts one recent search built by the analytics payload builder. On success, the whole
     * Response is wrapped, not its body.
     */
    fun saveSearchHistory(
        search: RecentHistory?,
        queryParams: String?
    ): ApiResource<Any> {
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl

            // queryParams must already be a query string without a leading question mark.
            val url = "$serverUrl"+"search/history/v1?$queryParams"

            val response = api.postRecentHistory(
                headers,
                url,
                AnalyticsPayloads.buildSearchHistoryData(search)).execute()

            if (response.isSuccessful)
                ApiResource.ok(response)
            else
                ApiResource.badRequest()

        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Uses the same endpoint and flow as saveSearchHistory, but builds the body with the VPN
     * history builder.
     */
    fun replaceSearchHistory(
        search: RecentHistory?,
        queryParams: String?
    ): ApiResource<Any> {
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl

            val url = "$serverUrl"+"search/history/v1?$queryParams"

            val response = api.postRecentHistory(
                headers,
                url,
                AnalyticsPayloads.buildVpnHistoryData(search)).execute()

            if (response.isSuccessful)
                ApiResource.ok(response)
            else
                ApiResource.badRequest()

        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Clears the "all" history for one gender, derived from category as in fetchSearchHistory.
     * Success wraps the status code with the whole Response.
     */
    fun deleteSearchHistory(
        queryParams: String?,
        category: String?
    ): ApiResource<Any> {
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl
            val lang = AppUtils.genderFromLandingKey(category).lowercase()
            val url = "$serverUrl"+"search/history/all/v1?gender=$lang&$queryParams"

            val response = api.deleteRecentHistory(headers,url).execute()

            if (response.isSuccessful)
                ApiResource.success(response.code(),response)
            else
                ApiResource.badRequest()

        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Sends a JSON body holding only identifier to the single-entry endpoint through the
     * delete-with-body call. deleteSearchHistory, by contrast, hits the "all" endpoint with no
     * body.
     */
    fun postSearchHistory(
        identifier: String?,
        queryParams: String?
    ): ApiResource<Any> {
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl

            val url = "$serverUrl"+"search/history/v1?$queryParams"

            val response = api.deleteRecentHistoryWithBody(
                headers,
                url,
                JsonObject().apply {
                    addProperty("identifier",identifier)
                }).execute()

            if (response.isSuccessful)
                ApiResource.ok(response)
            else
                ApiResource.badRequest()

        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Unlike the other fetches, this catches every Exception, but it rethrows
     * CancellationException first so that cancelling the coroutine still stops the caller. The
     * clause order matters, because the general catch would otherwise swallow it.
     */
    suspend fun fetchSearchPage(query: String, source: String): ApiResource<Any?> {
        // Group id and guest flag are read before the try, so a failure while reading them is not
        // turned into a bad request.
        val groupId = productRepository.getGroupId()
        val guestFlag = registerRepository.appCache.isGuestUser()
        return try {

            val headers = CheckoutRepository.defaultHeaders()
            val serverUrls = configurationRepository.getServerUrls()
            val language = AppUtils.genderFromLandingKey(source).lowercase()
            val searchPageUrl = ServerUrlBuilder.getSearchUrl(serverUrls, language, query, groupId, guestFlag)

            val response = api.getCategorySearch(headers, searchPageUrl)

            if (response.isSuccessful)
                ApiResource.ok(response.body())
            else
                ApiResource.badRequest()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResource.badRequest()
        }
    }

    /**
     * Searches one type. For example, type "Shoes" for a guest gives the path
     * "shoes/search/v1?groupID=guest" after the catalog base.
     */
    suspend fun fetchGroupedItems(type: String): ApiResource<Any?> {
        val groupId = productRepository.getGroupId()
        val isGuest = registerRepository.appCache.isGuestUser()
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrl = configurationRepository.getServerUrls().catalogUrl
            // Guest users search with the "guest" group instead of their own group id
            val url = serverUrl + type.lowercase() + "/search/v1?groupID=" + if (isGuest) "guest" else groupId
            val response = api.getCategorySearch(
                headers,
                url
            )

            if (response.isSuccessful)
                ApiResource.success(response.code(),response.body())
            else
                ApiResource.badRequest()
        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Fetches the category landing page built by the URL builder. A successful response with a
     * null body is also reported as a bad request.
     */
    suspend fun fetchCart(type: String): ApiResource<Any?> {
        val groupId = productRepository.getGroupId()
        val isGuest = registerRepository.appCache.isGuestUser()
        return try {

            val headers = CheckoutRepository.defaultHeaders()

            val serverUrls = configurationRepository.getServerUrls()
            val landingPage = ServerUrlBuilder.getCategoryUrl(serverUrls, type.lowercase(), groupId, isGuest)

            val response =
                api.getCategorySearch(
                    headers,
                    landingPage
                )

            if (response.isSuccessful)
                response.body()?.let {
                    ApiResource.ok(it)
                } ?: ApiResource.badRequest()
            else
                ApiResource.badRequest()
        } catch (ex: IOException) {
            ApiResource.badRequest()
        }
    }
}
