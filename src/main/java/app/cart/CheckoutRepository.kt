package app.cart

import app.analytics4.AppUtils
import app.analytics4.CartRequestFactory
import app.analytics4.FactoryHolder
import app.bag.BagViewUtils
import app.cache.PreferenceCache
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import app.network2.ShoppingBagApi
import app.ui.state.ServerUrlResolver
import hd.p_2
import hd.t_2
import qq.y0_2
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
         * Each call returns a fresh map, so callers may add entries without affecting other
         * requests.
         */
        fun defaultHeaders(): HashMap<String, String> = hashMapOf(
            "x-level-platform" to "Android",
            "x-level-app-version" to "386"
        )
        /**
         * Coupon apply, coupon remove and gift-card add all share this body. The guest flag is
         * read when the body is built.
         */
        fun buildCouponRequest(repo: CheckoutRepository, code: String): t_2 = t_2().apply {
            r("isGuest", repo.isGuest())
            s("code", code)
        }
    }
    // Guests are identified by their quote id, signed-in users by their cached token.
    fun getAuthToken(): String {
        return if (isGuest()) {
            val quoteId = ordersRepository.resolveQuoteId(isGuest(), false)
                .takeIf { it.isNotEmpty() }
            // An empty quote id falls back to the placeholder, so the header is never blank for
            // guests.
            quoteId ?: "invalid_bearer_token"
        } else {
            appCache.authToken
        }
    }

    fun isGuest() = registerRepository.appCache.isGuestUser()

    fun addItemToCart(
        isSimpleProduct: Boolean,
        simpleSKU: String?,
        isGuest: Boolean,
        sku: String,
        quoteId: String,
        qty: Int,
        productType: String?,
        isMobile: Boolean
    ): y0_2<String>? {
        // Only simple products send a signature header, derived from both the simple SKU and the
        // parent SKU. Other products send no extra headers.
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
            val addItemsToCartBody = CartRequestFactory.buildAddToCartBody(FactoryHolder.instance, sku, quoteId, 1, qty, productType)
            val response = magentoApi.postCartItem(
                encryptedTokenHeader,
                url,
                addItemsToCartBody
            )
            // Runs synchronously on the calling thread. Any exception becomes null, so callers
            // cannot tell network and other failures apart.
            response.execute()
        } catch (t: Exception) {
            null
        }
    }
    /**
     * The token is resolved on every call, so a guest who signs in switches header source.
     */
    suspend fun applyCoupon(code: String) = LifecycleScopes.runInScope {
        val authToken = getAuthToken()
        val baseUrl = ServerUrlResolver.resolve(
            configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )

        checkOutApi.postCartApply(
            authToken = AppUtils.authHeaders(authToken),
            url = BagViewUtils.concatStrings(baseUrl, "cart/couponCode/apply/v1"),
            body = buildCouponRequest(this@CheckoutRepository, code)
        )
    }

    suspend fun removeCoupon(code: String) = LifecycleScopes.runInScope {
        val authToken = getAuthToken()
        val baseUrl = ServerUrlResolver.resolve(
            configurationRepository,
            ServerUrlBuilder,
            "serverUrls"
        )

        checkOutApi.postCartRemove(
            authToken = AppUtils.authHeaders(authToken),
            url = BagViewUtils.concatStrings(baseUrl, "cart/couponCode/remove/v1"),
            body = buildCouponRequest(this@CheckoutRepository, code)
        )
    }
    suspend fun addItemsToCart(
        sku: String,
        type: String,
        quantity: Int,
        vpn: String,
        crosssellSkus: List<String>
    ) = run {
        // The payload is built before the scoped call. Each cross-sell SKU becomes its own entry
        // under siblingSKUs, and an empty list adds no entries.
        val payload = t_2()
        payload.s("context","checkout")
        payload.p("items", p_2().apply {
            p(t_2().apply {
                s("sku", sku)
                s("type", type)
                s("vpn", vpn)
                q(quantity, "quantity")
                p("siblingSKUs",p_2().apply {
                    crosssellSkus.forEach { sku->
                        p(t_2().apply { s("sku",sku) })
                    }
                })
            })
        })

        // The token is fetched inside the scoped block, so it reflects guest state at send time.
        LifecycleScopes.runInScope {
            val authToken = getAuthToken()
            checkOutApi.postProductStock(
                authToken = AppUtils.authHeaders(authToken),
                url = ServerUrlBuilder.getStockUrl(configurationRepository.getServerUrls()),
                body = payload
            )
        }
    }
    /**
     * Only IOException maps to badRequest, and other exceptions propagate. A non-successful
     * response also yields badRequest, with no body.
     */
    suspend fun getOrder(orderId: String): ApiResource<t_2> = try {
        val response = checkOutApi.getSizeGuide(
            authToken = defaultHeaders(),
            url = orderId,
        )
        if (response.a.isSuccessful) {
            ApiResource.ok(response.b)
        } else {
            ApiResource.badRequest()
        }

    } catch (e: IOException) {
        ApiResource.badRequest()
    }

}
