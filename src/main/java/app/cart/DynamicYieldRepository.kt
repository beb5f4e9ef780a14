/*
 * Builds JSON requests for a Dynamic Yield service and posts them through MainApi, using the base
 * URL and API key from the configuration. Recommendation and page-view requests go through
 * postChoose. On a successful response, storeCookies writes the session id into
 * memoryDataSource.storeName and the user id into shared preferences. sessionJson and userJson
 * read these values back for later requests. isTrackingEnabled allows event, engagement and
 * page-view calls only once both values exist, so in this code a choose response must have
 * supplied them first. Every network error here is swallowed.
 */
package app.cart

import androidx.core.content.edit
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garnelia.levelshoes.data.models.CampaignConfig
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.dynamicyield.Cookie
import com.garnelia.levelshoes.data.models.dynamicyield.DynamicYieldResponse
import app.analytics4.AppUtils
import app.analytics4.sha256Hex
import app.cache.PreferenceCache
import app.network2.MainApi
import app.store2.StoreConfigHolder

import javax.inject.Inject

class DynamicYieldRepository @Inject constructor(
    val apiService: MainApi,
    val appCache: PreferenceCache,
    val registerRepository: CustomerRepository,
    val configurationRepository: ConfigurationRepository,
    val memoryDataSource: StoreConfigHolder
) {

    /**
     * Fixed values sent as the device context of every request body built here.
     */
    fun deviceInfo(): JsonObject = JsonObject().apply {
        addProperty("appVersion", "4.25.0")
        addProperty("userAgent", "Android")
    }

    /**
     * Asks for recommendations for the given campaign selectors on a product page, returning null
     * when postChoose does. This call is not gated by isTrackingEnabled, so it can run before any
     * session or user id exists.
     */
    suspend fun fetchRecommendations(
        productIds: List<String?>,
        skuId: String?,
        campaigns: List<CampaignConfig>,
        pageType: String
    ): DynamicYieldResponse? {
        val selector = JsonObject().apply {
            add("names", JsonArray().apply {
                // One selector name per campaign, in list order; an empty campaign list sends an
                // empty names array.
                campaigns.forEach { add(it.selector) }
            })
        }
        val session = sessionJson()

        val option = JsonObject().apply {
            addProperty("isImplicitPageview", true)
            add("recsProductData", JsonObject().apply {
                addProperty("skusOnly", true)
            })
            addProperty("returnAnalyticsMetadata", true)
        }

        val context = JsonObject().apply {
            add("page", JsonObject().apply {
                addProperty("locale", getLocale())
                add("data", JsonArray().apply {
                    // Null product ids are dropped, so listOf(null, "A1") sends ["A1"].
                    productIds.filterNotNull().forEach { add(it) }
                })
                addProperty("type", "PRODUCT")
                // With pageType "PDP" and skuId "123" the location is "PDP - 123"; a null or empty
                // skuId leaves just "PDP".
                addProperty(
                    "location",
                    if (skuId.isNullOrEmpty()) pageType else "$pageType - $skuId"
                )
            })
            add("device", deviceInfo())
        }

        val body = JsonObject().apply {
            add("selector", selector)
            add("session", session)
            add("option", option)
            add("context", context)
            add("user", userJson())
        }

        return postChoose(body)
    }

    /**
     * Returns the parsed body only for a successful response, and null for other statuses or any
     * exception. On success the cookies are stored even when the body is null; both stored ids are
     * then overwritten with null and isTrackingEnabled turns false.
     */
    suspend fun postChoose(body: JsonObject): DynamicYieldResponse? {
        return try {
            val headers = buildHeaders()
            val url = configurationRepository.getConfiguration()
                .config.dynamicYield.baseUrl + "v2/serve/user/choose"
            val response = apiService.postDynamicYield(headers, url, body)
            if (response.isSuccessful) {
                val dynamicYieldResponse = response.body()
                storeCookies(dynamicYieldResponse?.cookies)
                return dynamicYieldResponse
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Guests are identified by device id and signed-in users by email, falling back to an empty
     * string when no user information is cached. The chosen value is Base64 encoded before it is
     * used as cuid.
     */
    fun getCustomerId(): String {
        val raw = if (registerRepository.appCache.isGuestUser()) {
            configurationRepository.appCache.getDeviceId()
        } else {
            registerRepository.appCache.getUserInformation()?.email ?: ""
        }
        return AppUtils.base64Encode(raw)
    }

    /**
     * The session id kept in storeName by storeCookies; null until a successful choose response
     * supplies it.
     */
    fun sessionJson(): JsonObject =
        JsonObject().apply { addProperty("dy", memoryDataSource.storeName) }

    fun userJson(): JsonObject {
        // The same stored id fills both fields; when nothing is stored, Gson writes JSON nulls.
        val dyId = appCache.cachePrefs.getString("KEY_DYNAMIC_YIELD_USER_ID", null)
        return JsonObject().apply {
            addProperty("dyid", dyId)
            addProperty("dyid_server", dyId)
        }
    }

    /**
     * Built on each call, so the current configured API key is used for every request.
     */
    fun buildHeaders(): HashMap<String, String> =
        hashMapOf(
            "DY-API-Key" to configurationRepository.getConfiguration().config.dynamicYield.apiKey,
            "Content-Type" to "application/json"
        )

    fun getLocale(): String =
        if (configurationRepository.appCache.getSelectedLanguage() == "ar") "ar_AE" else "en_US"

    /**
     * True only when both the in-memory session id and the stored user id are present.
     */
    fun isTrackingEnabled(): Boolean =
        memoryDataSource.storeName != null && appCache.cachePrefs.getString(
            "KEY_DYNAMIC_YIELD_USER_ID",
            null
        ) != null

    // Keeps the session and user ids returned as cookies for the next requests
    fun storeCookies(cookies: List<Cookie>?) {
        // A cookie absent from the list, or a null list, yields null, and that null replaces
        // whatever was stored before.
        val sessionId = cookies?.firstOrNull { it.name == "_dyjsession" }?.value
        val dyId = cookies?.firstOrNull { it.name == "_dyid_server" }?.value
        memoryDataSource.storeName = sessionId
        appCache.cachePrefs.edit { putString("KEY_DYNAMIC_YIELD_USER_ID", dyId) }
    }

    /**
     * Sends one item. The top-level quantity is fixed at 1 while the cart entry carries
     * cartItem.qty, and value is the item's price.
     */
    suspend fun trackAddToCart(productId: String, cartItem: CartItem) {
        val event = JsonObject().apply {
            addProperty("name", "Add to Cart")
            add("properties", JsonObject().apply {
                addProperty("dyType", "add-to-cart-v1")
                addProperty("value", cartItem.price)
                addProperty("currency", configurationRepository.getCurrencyCode())
                addProperty("productId", productId)
                addProperty("quantity", 1)
                addProperty("size", cartItem.extensionAttributes?.size)
                add("cart", JsonArray().apply {
                    listOf(cartItem).forEach {
                        add(JsonObject().apply {
                            addProperty("productId", productId)
                            addProperty("itemPrice", it.price)
                            addProperty("quantity", it.qty)
                        })
                    }
                })
            })
        }
        sendEvent(event)
    }

    suspend fun trackAddToWishlist(productId: String) {
        val event = JsonObject().apply {
            addProperty("name", "Add to WishList")
            add("properties", JsonObject().apply {
                addProperty("productId", productId)
                addProperty("dyType", "add-to-wishlist-v1")
            })
        }
        sendEvent(event)
    }

    /**
     * Reports a click on a recommendation slot to the engagement endpoint. Nothing is sent unless
     * tracking is enabled, and any failure is ignored.
     */
    suspend fun trackSlotClick(slotId: String?, decisionId: String?, variationId: Int) {
        val engagement = JsonObject().apply {
            addProperty("slotId", slotId)
            addProperty("decisionId", decisionId)
            addProperty("type", "SLOT_CLICK")
            add("variations", JsonArray().apply {
                add(variationId)
            })
        }
        val body = JsonObject().apply {
            add("engagements", JsonArray().apply {
                add(engagement)
            })
            add("user", userJson())
            add("session", sessionJson())
            add("context", JsonObject().apply {
                add("device", deviceInfo())
            })
        }
        if (isTrackingEnabled()) {
            try {
                apiService.postAction(
                    buildHeaders(),
                    configurationRepository.getConfiguration()
                        .config.dynamicYield.baseUrl + "v2/collect/user/engagement", body
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Wraps a single event with the current user, session and device. It does nothing when
     * tracking is disabled, and the response and any exception are ignored.
     */
    suspend fun sendEvent(event: JsonObject) {
        if (isTrackingEnabled()) {
            val body = JsonObject().apply {
                add("events", JsonArray().apply {
                    add(event)
                })
                add("user", userJson())
                add("session", sessionJson())
                add("context", JsonObject().apply {
                    add("device", deviceInfo())
                })
            }
            try {
                apiService.postSubmit(
                    buildHeaders(),
                    configurationRepository.getConfiguration()
                        .config.dynamicYield.baseUrl + "v2/collect/user/event",
                    body
                )
            } catch (_: Exception) {
            }
        }
    }

    suspend fun trackLogin(email: String?, phone: String?) {
        val event = JsonObject().apply {
            addProperty("name", "Login")
            add("properties", JsonObject().apply {
                addProperty("dyType", "login-v1")
                addProperty("cuid", getCustomerId())
                addProperty("cuidType", "customer_id")
                // The email is sent only as the result of sha256Hex, while the phone number is
                // sent unchanged; a null value omits its field.
                email?.let { addProperty("hashedEmail", it.sha256Hex()) }
                phone?.let { addProperty("phoneNumber", it) }
            })
        }
        sendEvent(event)
    }

    /**
     * Sends a page view as a choose request with an empty selector; the response body is
     * discarded, but postChoose still stores its cookies. Skipped when tracking is disabled.
     */
    suspend fun trackPageView(type: String?, location: String?, data: String?) {
        val option = JsonObject().apply { addProperty("isImplicitPageview", true) }
        val context = JsonObject().apply {
            add("page", JsonObject().apply {
                addProperty("type", type)
                // A path-like value is sent as its separate segments
                add("data", JsonArray().apply {
                    // For example "women/shoes" becomes ["women", "shoes"], and the leading slash
                    // in "/sale" adds an empty first segment.
                    if (data?.contains("/") == true)
                        data.split("/").forEach { add(it) }
                    else if (data != null)
                        add(data)
                })
                addProperty("locale", getLocale())
                addProperty("location", location)
            })
            add("device", deviceInfo())
        }
        val body = JsonObject().apply {
            add("selector", JsonObject())
            add("user", userJson())
            add("session", sessionJson())
            add("option", option)
            add("context", context)
        }
        if (isTrackingEnabled())
            postChoose(body)
    }

    /**
     * Same payload shape as trackLogin, but sent as a signup event.
     */
    suspend fun trackSignup(email: String?, phone: String?) {
        val event = JsonObject().apply {
            addProperty("name", "Sign up")
            add("properties", JsonObject().apply {
                addProperty("dyType", "signup-v1")
                addProperty("cuid", getCustomerId())
                addProperty("cuidType", "customer_id")
                email?.let { addProperty("hashedEmail", it.sha256Hex()) }
                phone?.let { addProperty("phoneNumber", it) }
            })
        }
        sendEvent(event)
    }
}
