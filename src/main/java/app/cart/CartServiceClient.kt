/*
 * Wraps five MainApi content endpoints so callers get an ApiResource instead of a Retrofit
 * response or an exception. Four methods build their URL from two identifier strings through
 * ServerUrlBuilder.getIdentifierUrl, while the help method uses a fixed catalog path. Each sends
 * only the platform header and maps a successful response to ApiResource.ok with its body, and any
 * non-success status or thrown exception to ApiResource.badRequest.
 */
package app.cart

import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import javax.inject.Inject

/**
 * Server URLs are read through configurationRepository at call time rather than stored in the
 * client.
 */
class CartServiceClient @Inject constructor(
    private val api: MainApi,
    private val configurationRepository: ConfigurationRepository
) {

    companion object {
        // Every content request identifies the client platform
        private fun defaultHeaders(): HashMap<String, String> {
            return hashMapOf("x-level-platform" to "Android")
        }
    }

    /**
     * Both strings go to getIdentifierUrl in the order given, and the body is passed on untyped,
     * as Retrofit returns it, which can be null for an empty success.
     */
    suspend fun fetchServiceData(first: String, second: String): ApiResource<Any> {
        return try {
            // defaultHeaders builds a new map on each call, so one request's headers never carry
            // into another.
            val headers = defaultHeaders()
            val url = ServerUrlBuilder.getIdentifierUrl(
                configurationRepository.getServerUrls(),
                first,
                second
            )
            api.getFaq(headers, url).run {
                // A status outside 2xx ends as badRequest, the same result as a network or parsing
                // exception, so callers cannot tell them apart.
                if (isSuccessful) ApiResource.ok(body()) else ApiResource.badRequest()
            }
        } catch (e: Exception) { ApiResource.badRequest() }
    }

    /**
     * Same flow as fetchServiceData, but sent to the getFaqDetail endpoint.
     */
    suspend fun submitServiceData(first: String, second: String): ApiResource<Any> {
        return try {
            val headers = defaultHeaders()
            val url = ServerUrlBuilder.getIdentifierUrl(
                configurationRepository.getServerUrls(),
                first,
                second
            )
            api.getFaqDetail(headers, url).run {
                if (isSuccessful) ApiResource.ok(body()) else ApiResource.badRequest()
            }
        } catch (e: Exception) { ApiResource.badRequest() }
    }

    suspend fun fetchHelpContent(): ApiResource<Any> {
        return try {
            val headers = defaultHeaders()
            // Unlike the identifier-based methods, the URL is the catalog base plus a fixed help
            // path, so nothing varies per call.
            val url = "${configurationRepository.getServerUrls().catalogUrl}support/help/v1"
            api.getNeedHelpContent(headers, url).run {
                if (isSuccessful) ApiResource.ok(body()) else ApiResource.badRequest()
            }
        } catch (e: Exception) { ApiResource.badRequest() }
    }

    /**
     * Same identifier URL and result mapping, sent to getReturnAndRefund.
     */
    suspend fun updateServiceData(first: String, second: String): ApiResource<Any> {
        return try {
            val headers = defaultHeaders()
            val url = ServerUrlBuilder.getIdentifierUrl(
                configurationRepository.getServerUrls(),
                first,
                second
            )
            api.getReturnAndRefund(headers, url).run {
                if (isSuccessful) ApiResource.ok(body()) else ApiResource.badRequest()
            }
        } catch (e: Exception) { ApiResource.badRequest() }
    }

    /**
     * Same identifier URL and result mapping, sent to getShippingPolicy.
     */
    suspend fun deleteServiceData(first: String, second: String): ApiResource<Any> {
        return try {
            val headers = defaultHeaders()
            val url = ServerUrlBuilder.getIdentifierUrl(
                configurationRepository.getServerUrls(),
                first,
                second
            )
            api.getShippingPolicy(headers, url).run {
                if (isSuccessful) ApiResource.ok(body()) else ApiResource.badRequest()
            }
        } catch (e: Exception) { ApiResource.badRequest() }
    }
}
