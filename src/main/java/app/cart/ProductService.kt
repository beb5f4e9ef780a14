/*
 * Runs synchronous content lookups against the main API and wraps each result in an ApiResource.
 * Most lookups build their URL with a ServerUrlBuilder helper from the configured server URLs, the
 * slug or id, the store group id and the guest flag. Each then calls execute() and returns success
 * with the response, or an error carrying the status code. searchByIdentifier instead appends the
 * id to the elastic-search block URL, and getSimilarProducts reuses fetchProductById.
 */
package app.cart

import app.analytics4.AppUtils
import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import java.io.IOException
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

/**
 * The group id comes from the store repository, and the guest flag comes from the customer
 * repository's cache.
 */
class ProductService @Inject constructor(
    private val api: MainApi,
    appCache: PreferenceCache,
    private val productRepository: StoreRepository,
    private val registerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository

) {
    /**
     * The slug is lowercased with Locale.ROOT, so "Summer-Sale" and "summer-sale" request the same
     * URL. execute() blocks the calling thread until the response arrives.
     */
    fun fetchProductBySlug(url: String): ApiResource<Response<*>> = try {
        val response = api.getLandingPageContents(
            CheckoutRepository.defaultHeaders(),
            ServerUrlBuilder
                .getHomeUrl(
                    configurationRepository.getServerUrls(),
                    url.lowercase(Locale.ROOT),
                    productRepository.getGroupId(),
                    registerRepository.appCache.isGuestUser()
                )
        ).execute()
        // Any status outside 200–299 becomes an error with an empty message, that status code and
        // no data; the body is not read.
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        // Only IOExceptions are caught. They map to the exception message with a fixed 401 rather
        // than a code the server sent, and every other exception reaches the caller.
        ApiResource.errorWithData(e.message, 401, null)
    }

    fun fetchProductById(itemId: String): ApiResource<Response<*>> = try {
        // Unlike the other lookups here, this request is sent without CheckoutRepository.defaultHeaders().
        val response = api.getLanding(
            ServerUrlBuilder
                .getCmsBlockSearchUrl(
                    configurationRepository.getServerUrls(),
                    itemId,
                    productRepository.getGroupId(),
                    registerRepository.appCache.isGuestUser()
                )
        ).execute()
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        ApiResource.errorWithData(e.message, 401, null)
    }

    /**
     * Same pattern as fetchProductBySlug, except that the id reaches getWidgetsUrl unchanged
     * instead of lowercased.
     */
    fun fetchProductReviews(itemId: String): ApiResource<Response<*>> = try {
        val response = api.getLandingPageContents(
            CheckoutRepository.defaultHeaders(),
            ServerUrlBuilder
                .getWidgetsUrl(
                    configurationRepository.getServerUrls(),
                    itemId,
                    productRepository.getGroupId(),
                    registerRepository.appCache.isGuestUser()
                )
        ).execute()
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        ApiResource.errorWithData(e.message, 401, null)
    }

    /**
     * Uses api.getComponent with the URL from getStoryUrl; the id is passed as given.
     */
    fun fetchProductSizes(itemId: String): ApiResource<Response<*>> = try {
        val response = api.getComponent(
            CheckoutRepository.defaultHeaders(),
            ServerUrlBuilder
                .getStoryUrl(
                    configurationRepository.getServerUrls(),
                    itemId,
                    productRepository.getGroupId(),
                    registerRepository.appCache.isGuestUser()
                )
        ).execute()
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        ApiResource.errorWithData(e.message, 401, null)
    }

    /**
     * Uses api.getStoryProducts with the URL from getProductSearchByVpnUrl and the default
     * headers.
     */
    fun fetchProductStock(itemId: String): ApiResource<Response<*>> = try {
        val response = api.getStoryProducts(
            CheckoutRepository.defaultHeaders(),
            ServerUrlBuilder
                .getProductSearchByVpnUrl(
                    configurationRepository.getServerUrls(),
                    itemId,
                    productRepository.getGroupId(),
                    registerRepository.appCache.isGuestUser(),
                )
        ).execute()
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        ApiResource.errorWithData(e.message, 401, null)
    }

    /**
     * Plain concatenation with no headers or encoding: id abc gives the block search URL followed
     * by ?q=identifier:abc, and characters such as spaces or & in the id enter the query as they
     * are.
     */
    fun searchByIdentifier(itemId: String): ApiResource<Response<*>> = try {
        val response = api.getLandingBanner(
            configurationRepository.getServerUrls().elasticSearchCMSBlockSearchUrl + "?q=identifier:" +
                    itemId
        ).execute()
        if (response.isSuccessful) {
            ApiResource.success(
                response.code(), response
            )
        } else
            ApiResource.errorWithData(
                "", response.code(), null
            )
    } catch (e: IOException) {
        ApiResource.errorWithData(e.message, 401, null)
    }

    /**
     * The content block of a category's similar products: the CMS block found by the category id,
     * as fetchProductById returns it.
     */
    fun getSimilarProducts(categoryId: String): ApiResource<Response<*>> = fetchProductById(categoryId)
}
