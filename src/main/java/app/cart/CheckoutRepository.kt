/*
 * Gathers cart and checkout network calls behind one injected object: applying and removing
 * coupons, adding items, a stock check for a product and its cross-sell siblings, and a size guide
 * lookup. Most calls pick an auth token through getAuthToken, which depends on isGuest. They then
 * resolve a base URL from configurationRepository and call checkOutApi or magentoApi. The
 * companion builds the fixed platform headers and the coupon body that the separate call classes
 * reuse. Failures come back in several forms: null, a Result, or an ApiResource.
 */
package app.cart

import app.analytics4.AppUtils
import app.analytics4.CartRequestFactory
import app.bag.BagViewUtils
import app.cache.PreferenceCache
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import app.network2.ShoppingBagApi
import app.network2.safeApiCall
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.shoppingbag.size.SizeGuideResponse
import app.ui.state.ServerUrlResolver
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

class CheckoutRepository @Inject constructor(
    val checkOutApi: ShoppingBagApi,
    val magentoApi: MainApi,
    val appCache: PreferenceCache,
    val configurationRepository: ConfigurationRepository,
    val ordersRepository: CheckoutRepository3,
    val registerRepository: CustomerRepository
) {
    companion object {
        /**
         * Fixed headers naming the platform and the app version; in this class only fetchSizeGuide
         * sends them.
         */
        fun defaultHeaders(): HashMap<String, String> = hashMapOf(
            "x-level-platform" to "Android",
            "x-level-app-version" to "386"
        )
        /**
         * Body shared by applyCoupon, removeCoupon and AddGiftCardCall; isGuest is read when the
         * body is built, so the flag reflects the sign-in state at that moment.
         */
        fun buildCouponRequest(repo: CheckoutRepository, code: String): JsonObject = JsonObject().apply {
            addProperty("isGuest", repo.isGuest())
            addProperty("code", code)
        }
    }
    // Guests are identified by their quote id, signed-in users by their cached token.
    fun getAuthToken(): String {
        // For a guest, resolveQuoteId's result is used unless it is empty, in which case the
        // placeholder string is sent, so a guest never sends an empty token.
        return if (isGuest()) {
            val quoteId = ordersRepository.resolveQuoteId(isGuest(), false)
                .takeIf { it.isNotEmpty() }
            quoteId ?: "invalid_bearer_token"
        } else {
            appCache.getAuthToken()
        }
    }

    /**
     * Reads the guest flag through registerRepository's cache, not through this class's own
     * appCache field.
     */
    fun isGuest() = registerRepository.appCache.isGuestUser()

    /** The id of the current cart (the cached quote id), or null when none is stored. */
    fun cartId(): String? = ordersRepository.getQuoteId()

    /**
     * The bag's cached cart for a media gender, as a Result: a failed request or a response
     * without a body is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCart(mediaGender: String): Result<CartResponse> =
        safeApiCall { cachedCartCoroutine(this, mediaGender) as Response<CartResponse> }

    /**
     * Runs the request synchronously with execute(), so it blocks the calling thread. Any
     * exception, including one thrown while building the URL, is turned into null, while a non-2xx
     * response is returned as is.
     */
    fun addItemToCart(
        isSimpleProduct: Boolean,
        simpleSKU: String?,
        isGuest: Boolean,
        sku: String,
        quoteId: String,
        qty: Int,
        productType: String?,
        isMobile: Boolean
    ): Response<CartItem>? {
        // Only simple products carry a signature header, built from simpleSKU and sku; other
        // products send an empty header map.
        val encryptedTokenHeader: HashMap<String, String> = if (isSimpleProduct) {
            val encryptedToken = AppUtils.buildEncryptedToken(simpleSKU, sku)
            hashMapOf("signature" to encryptedToken)
        } else {
            HashMap()
        }
        return try {
            val url = ServerUrlBuilder.getCartItemsUrl(
                configurationRepository.getServerUrls(),
                isGuest,
                quoteId,
                isMobile
            )
            // Passes a fixed 1 alongside qty; its meaning is defined by CartRequestFactory.
            val addItemsToCartBody = CartRequestFactory.buildAddToCartBody(sku, quoteId, 1, qty, productType)
            val response = magentoApi.postCartItem(
                encryptedTokenHeader,
                url,
                addItemsToCartBody
            )
            response.execute()
        } catch (t: Exception) {
            null
        }
    }
    /**
     * Runs in LifecycleScopes' scope and returns whatever the coupon apply endpoint returns; the
     * token is worked out on each call.
     */
    suspend fun applyCoupon(code: String) = LifecycleScopes.runInScope {
        val authToken = getAuthToken()
        val baseUrl = ServerUrlResolver.resolve(
            configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )

        checkOutApi.postCartApply(
            AppUtils.authHeaders(authToken),
            BagViewUtils.concatStrings(baseUrl, "cart/couponCode/apply/v1"),
            buildCouponRequest(this@CheckoutRepository, code)
        )
    }

    /**
     * Same headers and body as applyCoupon, so only the endpoint path decides between applying and
     * removing a coupon.
     */
    suspend fun removeCoupon(code: String) = LifecycleScopes.runInScope {
        val authToken = getAuthToken()
        val baseUrl = ServerUrlResolver.resolve(
            configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )

        checkOutApi.postCartRemove(
            AppUtils.authHeaders(authToken),
            BagViewUtils.concatStrings(baseUrl, "cart/couponCode/remove/v1"),
            buildCouponRequest(this@CheckoutRepository, code)
        )
    }
    suspend fun addItemsToCart(
        sku: String,
        type: String,
        quantity: Int,
        vpn: String,
        crosssellSkus: List<String>
    ) = run {
        // Builds a one-item payload shaped as {context:"checkout", items:[{sku, type, vpn,
        // quantity, siblingSKUs:[{sku}, ...]}]}; an empty crosssellSkus gives an empty siblingSKUs
        // array.
        val payload = JsonObject()
        payload.addProperty("context","checkout")
        payload.add("items", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("sku", sku)
                addProperty("type", type)
                addProperty("vpn", vpn)
                addProperty("quantity", quantity)
                add("siblingSKUs",JsonArray().apply {
                    // The lambda's sku shadows the outer parameter, so each sibling entry holds a
                    // cross-sell SKU, not the main one.
                    crosssellSkus.forEach { sku->
                        add(JsonObject().apply { addProperty("sku",sku) })
                    }
                })
            })
        })

        // The payload is built before entering the scope, while the token and the stock URL are
        // resolved inside it when the call runs.
        LifecycleScopes.runInScope {
            val authToken = getAuthToken()
            checkOutApi.postProductStock(
                AppUtils.authHeaders(authToken),
                ServerUrlBuilder.getStockUrl(configurationRepository.getServerUrls()),
                payload
            )
        }
    }
    /**
     * Only IOException is caught, so other exceptions reach the caller. A successful response with
     * no body still becomes ok(null).
     */
    suspend fun fetchSizeGuide(url: String): ApiResource<SizeGuideResponse> = try {
        val response = checkOutApi.getSizeGuide(
            defaultHeaders(),
            url,
        )
        if (response.isSuccessful) {
            ApiResource.ok(response.body())
        } else {
            ApiResource.badRequest()
        }

    } catch (e: IOException) {
        ApiResource.badRequest()
    }

}
