/*
 * Wraps the order, cart, stock and main REST APIs behind one repository, building JSON bodies and
 * URLs from the configuration repository's server URLs. Cart, stock and quote calls run
 * synchronously with execute(). The suspend order and return calls wrap results in ApiResource,
 * turning non-success codes and IOException into badRequest. Quote ids live in the preference
 * cache under key_quote_id and key_order_quote_id. resolveQuoteId reads or creates them, and
 * clearQuoteId and clear remove them, so a cleared cart id is requested again on the next new-cart
 * resolve when the network is available.
 */
package app.cart

import app.cache.PreferenceCache
import app.network2.MainApi
import app.network2.OrdersApi
import app.network2.ReflauntStockApi
import app.network2.ApiResource
import app.network2.ServerUrlBuilder
import app.network2.ShoppingBagApi
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.ReflauntStockCheckResponse
import com.garnelia.levelshoes.data.models.orders.DeliveryOrderDetails
import com.garnelia.levelshoes.data.models.orders.EstimateReturnMethodsResponse
import com.garnelia.levelshoes.data.models.orders.OrderDetailsResponse
import com.garnelia.levelshoes.data.models.orders.OrderReturnResponse
import com.garnelia.levelshoes.data.models.orders.OrdersResponse
import com.garnelia.levelshoes.data.models.orders.OrderLineDetails
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Base64
import javax.inject.Inject
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response

class CheckoutRepository3 @Inject constructor(
    val orderApi: OrdersApi,
    val magentoApi: MainApi,
    val atpApi: ReflauntStockApi,
    val checkOutApi: ShoppingBagApi,
    val appCache: PreferenceCache,
    val configurationRepository: ConfigurationRepository
) {

    fun buildCheckoutPayload
    (
        isGuest: Boolean,
        grandTotal: Double?,
        item: PaymentType
    ): JsonObject
    {
        val payload: JsonObject = JsonObject()
        payload.addProperty("type", item.type)
        payload.addProperty("isGuest", isGuest)
        // grandTotal is left out of the payload rather than sent as null, so (true, null, type)
        // yields only type and isGuest:true.
        if (grandTotal != null) payload.addProperty("grandTotal", grandTotal)
        return payload
    }


    fun fetchStockAvailability(productIds: String?): Response<ReflauntStockCheckResponse> {
        // The fixed credential pair is Base64-encoded as UTF-8 and prefixed with "Basic " to form
        // an HTTP Basic authorization header.
        val authHeader = "Basic " + String(
            Base64.getEncoder().encode(REFLAUNT_AUTH_HEADER.toByteArray(Charsets.UTF_8)),
            Charsets.UTF_8
        )
        val requestBody: JsonObject = JsonObject()
        try {
            val idsArray: JsonArray = JsonArray()
            // A null productIds sends an empty array. Otherwise the string is split on commas
            // without trimming, so "a, b" yields "a" and " b", and "" yields one empty id.
            productIds?.let {
                for (id in it.split(",")) {
                    idsArray.add(id)
                }
            }
            requestBody.add("product_ids", idsArray)
        } catch (e: Exception) {
            System.out.print(e.message)
        }
        // The call blocks, and non-success responses are returned to the caller as they are rather
        // than converted.
        return atpApi.getReflauntStockCheck(authHeader, ServerUrlBuilder.withStorefrontOrigin(REFLAUNT_API_URL), requestBody).execute()
    }

    fun putQuoteDetails(quoteId: String, cartPayload: JsonObject) {
        val serverUrls = configurationRepository.getServerUrls()
        val url = ServerUrlBuilder.getGuestCartUrl(serverUrls, quoteId)
        // The PUT response is discarded, so callers learn of failure only through exceptions
        // thrown by execute().
        magentoApi.putObject(url, cartPayload).execute()
    }

    private fun buildEstimateBody(
        address: DeliveryOrderDetails,
        returnDetails: OrderLineDetails
    ): JsonObject
    {
        // The body has the shape {address:{country, city},
        // line_items:{detailId:{origin_country}}}. Lines with a null or empty detailId are
        // skipped, and a repeated id replaces the earlier entry. A null origin country is written
        // as JSON null, and a null line list leaves line_items empty.
        val addressObj: JsonObject = JsonObject()
        addressObj.addProperty("country", address.addressCountry)
        addressObj.addProperty("city", address.addressCity)
        val lineItems: JsonObject = JsonObject()
        returnDetails.line?.forEach { line ->
            val id = line.detailId
            if (id != null && id.isNotEmpty()) {
                val detail = JsonObject()
                val originCountry = line.originCountry
                detail.addProperty("origin_country", originCountry)
                lineItems.add(id, detail)
            }
        }
        val body = JsonObject()
        body.add("address", addressObj)
        body.add("line_items", lineItems)
        return body
    }

    suspend fun estimateReturnMethods(
        address: DeliveryOrderDetails,
        returnDetails: OrderLineDetails
    ): ApiResource<EstimateReturnMethodsResponse> {
        // Only IOException is caught, so other exceptions from the URL lookup or the call reach
        // the caller. A successful response with no body still becomes ok with a null value.
        return try {
            val urls = configurationRepository.getServerUrls()
            // The path is joined to magentoRestUrl with no separator, so that URL must end in a
            // slash.
            val url = urls.magentoRestUrl + "V1/carts/mine/estimate-return-methods"
            val body = buildEstimateBody(address, returnDetails)
            val response = orderApi.postEstimateReturnMethods(url, body)
            if (response.isSuccessful)
                ApiResource.ok(response.body() )
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Returns an empty string, not null, when no quote id has been stored.
     */
    fun getQuoteId(): String? =
        appCache.cachePrefs.getString("key_quote_id", "")

    suspend fun fetchOrder(orderId: String): ApiResource<OrderDetailsResponse> {
        return try {
            // The order id is appended to the path without encoding.
            val url = ServerUrlBuilder.withStorefrontOrigin("https://api.speedmule.com/orders/oms/order/" + orderId)
            val response = orderApi.getOrderDetails(url)
            if (response.isSuccessful) ApiResource.ok(response.body())
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    suspend fun fetchOrderHistory(customerEmail: String): ApiResource<OrdersResponse> {
        return try {
            // The email is nested as {"request":{"customer_email":...}}.
            val bodyInner: JsonObject = JsonObject()
            bodyInner.addProperty("customer_email", customerEmail)
            val body: JsonObject = JsonObject()
            body.add("request", bodyInner)
            val response =
                orderApi.postOrders(ServerUrlBuilder.withStorefrontOrigin("https://api.speedmule.com/orders/oms/orderhistory/detail"), body)
            if (response.isSuccessful) ApiResource.ok(response.body())
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Resolves the active quote id.
     * If [isNewCart] is true, returns the cached quote id or, when none is cached and [hasNetwork]
     * is true, requests a new one and caches it; otherwise returns the cached order quote id.
     * Returns an empty string when no id is found.
     */
    fun resolveQuoteId(isNewCart: Boolean, hasNetwork: Boolean): String
    {
        if (isNewCart)
        {
            val cachedId: String? = getQuoteId()
            if (!cachedId.isNullOrEmpty()) return cachedId
            if (!hasNetwork) return ""
            val authUrl = ServerUrlBuilder.getGuestCartUrl(configurationRepository.getServerUrls(), null)
            val response = magentoApi.postAuthToken(authUrl).execute()
            // A null body removes the key, because SharedPreferences treats a null string as
            // removal, so the next new-cart resolve asks again. apply() writes to disk
            // asynchronously.
            appCache.cachePrefs.edit().putString("key_quote_id", response.body()).apply()
            return response.body()  ?: ""
        }
        // The cached order quote id is wrapped in a synthetic 200 Response and its body is read
        // back, so the result is the stored value with null mapped to "".
        return Response.success(
            appCache.cachePrefs.getString("key_order_quote_id", ""),
            okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build()).build()
        ).body()
            ?: ""
    }

    fun clearQuoteId() {
        // commit() writes synchronously, so the removal reaches disk before this returns, unlike
        // the apply() used when storing.
        appCache.cachePrefs.edit()
            .remove("key_quote_id")
            .commit()

    }

    /**
     * Forgets the stored cart on sign-out: both the cart's quote id and the order's quote id.
     */
    fun clear() {
        appCache.cachePrefs.edit()
            .remove("key_quote_id")
            .remove("key_order_quote_id")
            .commit()
    }

    companion object {
        private const val REFLAUNT_AUTH_HEADER = "YOUR_CONSUMER_KEY:YOUR_CONSUMER_SECRET"
        private const val REFLAUNT_API_URL = "https://api.reflaunt.com/api/v1/partners/stock-availability"
    }

    /**
     * Unlike the other order calls, success wraps the whole Response, which leaves status and
     * headers available to the caller alongside the body.
     */
    suspend fun createReturn(returnPayload: JsonObject): ApiResource<Response<OrderReturnResponse>> {
        return try {
            val urls = configurationRepository.getServerUrls()
            val url = urls.magentoRestUrl + "V1/order/return/create"
            val response = orderApi.postOrderReturn(url, returnPayload)
            if (response.isSuccessful) ApiResource.ok(response)
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }


    fun updateCartItem(
        isGuest: Boolean,
        quoteId: String,
        cartItemId: String,
        updatePayload: JsonObject
    ): Response<CartItem> {
        // Guests address their cart by quoteId under guest-carts. Signed-in users go through
        // carts/mine, and quoteId is ignored. For example, a guest with quoteId "q1" and
        // cartItemId "7" hits magentoRestUrl + "V1/guest-carts/q1/items/7".
        return if (isGuest) {
            val urls = configurationRepository.getServerUrls()
            val baseUrl = urls.magentoRestUrl + "V1/guest-carts/" + quoteId
            magentoApi.putCartItem("$baseUrl/items/$cartItemId", updatePayload).execute()
        } else {
            val urls = configurationRepository.getServerUrls()
            val baseUrl = urls.magentoRestUrl + "V1/carts/mine"
            magentoApi.putCartItem("$baseUrl/items/$cartItemId", updatePayload).execute()
        }
    }

}
