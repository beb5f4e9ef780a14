/*
 * Fetches product, catalog, CMS block, delivery promise and recommendation data through MainApi.
 * Each method takes its base URLs from configurationRepository and, where pricing depends on the
 * customer, the cached group id and guest flag. Some methods run a blocking Retrofit call and some
 * suspend. fetchCmsBlock, fetchAuthenticityPromise and fetchShippingReturns return an unexecuted
 * Call for the caller to run. Failures become different things per method: an ApiResource error,
 * null, an empty map, or an exception passed through. The class holds no state beyond its injected
 * dependencies.
 */
package app.cart

import app.analytics4.AnalyticsPayloads
import app.analytics4.AppUtils
import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.MoreFromBrandResponse
import com.garnelia.levelshoes.data.models.config.ServerUrls
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class StoreRepository @Inject constructor(
    val api: MainApi,
    val appCache: PreferenceCache,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository
) {
 
    /**
     * Blocks the calling thread while it posts a tracking payload to the delivery promise endpoint
     * for the configured store. A 2xx result is wrapped with its status code. Any other status
     * gives an error with an empty message and that code. An IOException is reported as code 401
     * carrying the exception message. Other exceptions reach the caller.
     */
    fun fetchDeliveryPromise(
        productIds: ArrayList<String>,
        sku: Long?,
        primaryCategory: String?
    ): ApiResource<Response<*>> {
        return try {
            val requestMap = CheckoutRepository.defaultHeaders()
            val cachedUrl = getServerUrls()
            val storeCode = configurationRepository.getStoreCode()
 
            // With store code "en", the URL ends in "deliverypromisepdp?store=en", appended to the
            // Magento REST base.
            val storeReference = cachedUrl.magentoRestUrl + "V1/levelshoes-pdpcustomerpromise/deliverypromisepdp?store=" + storeCode
 
            val apiRequest = AnalyticsPayloads.buildCartTrackingData(productIds, sku, primaryCategory)
 
            val apiCall: Call<*> = api.postDeliveryMessage(
                requestMap, storeReference, apiRequest
            )
 
            // execute() runs the request synchronously on the current thread.
            val response: Response<*> = apiCall.execute()
            if (response.isSuccessful)
                ApiResource.success(response.code(), response)
            else ApiResource.errorWithData("", response.code(), data = null)
        } catch (e: IOException) {
            ApiResource.errorWithData(e.message, 401, data = null)
        }
    }
 
    /**
     * There is no try here, so an IOException from execute() reaches the caller, unlike in the
     * fetch methods.
     */
    fun executeSearch(sku: String?): Response<*> {
        val groupId: Long? = getGroupId()
        // The guest flag is read through registerRepository.appCache, while the group id comes
        // from this class's appCache.
        val isGuestUser: Boolean = registerRepository.appCache.isGuestUser()
        val headers: HashMap<String, String>? = CheckoutRepository.defaultHeaders()
        val serverUrls: ServerUrls = getServerUrls()
        val searchUrl: String? = ServerUrlBuilder.getProductVpnUrl(
            serverUrls,
            sku,
            groupId,
            isGuestUser
        )
        return api.getProduct(headers, searchUrl).execute()
    }
 
    /**
     * Returns null when no user information is cached, for example before login.
     */
    fun getGroupId(): Long? {
        val userInformation: LogInUserResponse? = appCache.getUserInformation()
        return userInformation?.groupID
    }
 
    /**
     * Fetches one category listing page, with prices scoped to the user's group or guest status.
     * The result is an ApiResource built as in fetchDeliveryPromise. The group id and guest flag
     * are read before the try, so exceptions from the caches are not caught.
     */
    fun fetchCatalogPage(
        id: Int?,
        type: String?
    ): ApiResource<Response<*>> {
        val groupId: Long? = getGroupId()
        val guestUser: Boolean = registerRepository.appCache.isGuestUser()
        var response: Response<*>
        var body: Boolean
        return try {
            val headers: HashMap<String, String>? = CheckoutRepository.defaultHeaders()
            val serverUrls: ServerUrls = getServerUrls()
            val url: String = ServerUrlBuilder.getCategoryProductsUrl(
                serverUrls,
                id,
                type,
                groupId,
                guestUser
            )
 
            // The call is blocking, so this method must not run where blocking is disallowed.
            response = api.searchPlpProducts(headers, url).execute()
            body = response.isSuccessful
            try {
                if (body) {
                    ApiResource.success(response.code(), response)
                } else ApiResource.errorWithData(
                    "",
                    response.code(),
                    data = null
                )
            } catch (e: IOException) {
                ApiResource.errorWithData(e.message, 401, data = null)
            }
        } catch (e: IOException) {
            ApiResource.errorWithData(e.message, 401, data = null)
        }
    }
 
    /**
     * Fetches a product listing for a search or collection path given as url. It builds its URL
     * through getSearchResultsUrl and otherwise follows fetchCatalogPage step for step.
     */
    fun fetchCollection(url: String?): ApiResource<Response<*>> {
        val groupId: Long? = getGroupId()
        val isGuestUser: Boolean = registerRepository.appCache.isGuestUser()
        var response: Response<*>
        var body: Boolean
        return try {
            val action: HashMap<String, String>? = CheckoutRepository.defaultHeaders()
            val serverUrls: ServerUrls = getServerUrls()
            val collectionUrl: String? =
                ServerUrlBuilder.getSearchResultsUrl(serverUrls, url, groupId, isGuestUser)
            response = api.searchPlpProducts(action, collectionUrl).execute()
            body = response.isSuccessful
            try {
                if (body) {
                    ApiResource.success(response.code(), response)
                } else ApiResource.errorWithData(
                    "",
                    response.code(),
                    data = null
                )
            } catch (e: IOException) {
                ApiResource.errorWithData(e.message, 401, data = null)
            }
        } catch (e: IOException) {
            ApiResource.errorWithData(e.message, 401, data = null)
        }
    }
 
    /**
     * The block identifier is appended unencoded: block "x" gives "?q=identifier:x" on the CMS
     * search URL. The caller must enqueue or execute the returned Call.
     */
    fun fetchCmsBlock(block: String?): Call<*> {
        val serverUrls: ServerUrls = getServerUrls()
        val url: String = serverUrls.elasticSearchCMSBlockSearchUrl + "?q=identifier:" + block
        return api.getShippingReturn(url)
    }

    /** The CMS block [block] read as authenticity promises, as [fetchCmsBlock] reads shipping returns. */
    fun fetchAuthenticityPromise(block: String?): Call<*> =
        api.getAuthenticityPromise(getServerUrls().elasticSearchCMSBlockSearchUrl + "?q=identifier:" + block)
 
    /**
     * Uses a fixed block identifier and reads the result with the authenticity promise response
     * type, not the shipping return one.
     */
    fun fetchShippingReturns(): Call<*> {
        val serverUrls: ServerUrls = getServerUrls()
        val url: String = serverUrls.elasticSearchCMSBlockSearchUrl + "?q=identifier:mobileapp_prelove_shipping_returns"
        return api.getAuthenticityPromise(url)
    }
 
    /**
     * Every method takes its base URLs from here, so changing configuration changes them all.
     */
    private fun getServerUrls(): ServerUrls = configurationRepository.getServerUrls()

    /**
     * Suspends rather than blocking. It returns null on a non-2xx status, on an empty body and on
     * an IOException, so callers cannot tell these cases apart.
     */
    suspend fun fetchMoreFromBrand(url: String?): MoreFromBrandResponse? {
        val groupId = getGroupId()
        val isGuestUser = registerRepository.appCache.isGuestUser()
        return try {
            val headers = CheckoutRepository.defaultHeaders()
            val serverUrls = getServerUrls()
            val serverUrl = ServerUrlBuilder.getMoreFromBrandUrl(serverUrls, url, groupId, isGuestUser)
            val response = api.getMoreFromBrand(headers, serverUrl)
            if (response.isSuccessful) response.body() else null
        } catch (e: IOException) {
            null
        }
    }
 
    /**
     * Sends only the platform header, not defaultHeaders. A 2xx response gives ok with the body. A
     * non-2xx status or an IOException both give badRequest.
     */
    suspend fun fetchConditionGuide(): ApiResource<Any?> {
        return try {
            val headers = hashMapOf(
                "x-level-platform" to "Android"
            )
            val serverUrls = getServerUrls()
            // The static content path is appended straight after the CMS search URL.
            val url = "${serverUrls.elasticSearchCMSBlockSearchUrl}/static-content/v1?identifier=pdp/preloved-condition-guide"
            val response = api.getPreLovedConditions(headers, url)
            if (response.isSuccessful) {
                ApiResource.ok(response.body())
            } else {
                ApiResource.badRequest()
            }
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }
 
    /**
     * Returns the products map from the recommendation search, capped by limit. Callers get an
     * empty map on a non-2xx status, a missing body or missing products, and on an IOException, so
     * no error surfaces.
     */
    suspend fun fetchRecommendedProducts(productIds: ArrayList<String>, limit: Int): Map<String, Any> {
        return try {
            val serverUrls = getServerUrls()
            val groupId = getGroupId()
            val isGuestUser = registerRepository.appCache.isGuestUser()
            val serverUrl = ServerUrlBuilder.getProductSearchUrl(
                serverUrls,
                groupId,
                isGuestUser,
                productIds,
                limit
            )
            val response = api.getRecommendedProducts(serverUrl)
            if (response.isSuccessful) {
                response.body()?.products ?: emptyMap()
            } else {
                emptyMap()
            }
        } catch (e: IOException) {
            emptyMap()
        }
    }

    /**
     * Blocking: searches the products matching query, a product's vpn, and returns the raw
     * response, as executeSearch does.
     */
    fun getProducts(query: String?): Response<*> = executeSearch(query)

    /**
     * Blocking: looks a product up by its vpn, for the current user's group, and returns the raw
     * response.
     */
    fun getProduct(vpn: String?): Response<BaseModel<Product>> =
        api.getProduct(
            CheckoutRepository.defaultHeaders(),
            ServerUrlBuilder.getProductVpnUrl(getServerUrls(), vpn, getGroupId(), registerRepository.appCache.isGuestUser())
        ).execute()
 }
