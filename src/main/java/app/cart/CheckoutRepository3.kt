package app.cart

import app.cache.PreferenceCache
import app.network2.MainApi
import app.network2.OrdersApi
import app.network2.ReflauntStockApi
import app.network2.ApiResource
import app.network2.ServerUrlBuilder
import app.network2.ShoppingBagApi
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.orders.DeliveryOrderDetails
import com.garnelia.levelshoes.data.models.orders.OrderLineDetails
import json.JsonArrayBuilder
import json.JsonObjectBuilder
import java.io.IOException
import java.util.Base64
import javax.inject.Inject
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import http.ApiResponse

class CheckoutRepository2 @Inject constructor(
    private val orderApi: OrdersApi,
    private val magentoApi: MainApi,
    private val atpApi: ReflauntStockApi,
    private val checkOutApi: ShoppingBagApi,
    private val appCache: PreferenceCache,
    private val configurationRepository: ConfigurationRepository
) {

    fun buildCheckoutPayload
    (
        isGuest: Boolean,
        grandTotal: Double?,
        item: PaymentType
    ): JsonObjectBuilder
    {
        val payload: JsonObjectBuilder = JsonObjectBuilder()
        payload.putString("type", item.type)
        payload.putBoolean("isGuest", isGuest)
        // A null total leaves the key out of the payload instead of sending it as null.
        if (grandTotal != null) payload.putDouble(grandTotal, "grandTotal")
        return payload
    }


    fun fetchStockAvailability(productIds: String?): ApiResponse {
        // HTTP Basic scheme: the "key:secret" pair is Base64-encoded and prefixed with "Basic ".
        val authHeader = "Basic " + String(
            Base64.getEncoder().encode(REFLAUNT_AUTH_HEADER.toByteArray(Charsets.UTF_8)),
            Charsets.UTF_8
        )
        val requestBody: JsonObjectBuilder = JsonObjectBuilder()
        try {
            val idsArray: JsonArrayBuilder = JsonArrayBuilder()
            // "a,b" gives ids ["a","b"]; null sends an empty array, and an empty string sends one
            // empty id.
            productIds?.let {
                for (id in it.split(",")) {
                    idsArray.addString(id)
                }
            }
            requestBody.putObject("product_ids", idsArray)
        } catch (e: Exception) {
            System.out.print(e.message)
        }
        // execute() is synchronous and blocks the calling thread until the response arrives.
        return atpApi.getReflauntStockCheck(authHeader, REFLAUNT_API_URL, requestBody).execute()
    }

    fun putQuoteDetails(quoteId: String, cartPayload: JsonObjectBuilder) {
        val serverUrls = configurationRepository.getServerUrls()
        val url = ServerUrlBuilder.getGuestCartUrl(serverUrls, quoteId)
        magentoApi.putObject(url, cartPayload).execute()
    }

    private fun buildEstimateBody(
        address: DeliveryOrderDetails,
        returnDetails: OrderLineDetails
    ): JsonObjectBuilder
    {
        val addressObj: JsonObjectBuilder = JsonObjectBuilder()
        addressObj.putString("country", address.addressCountry)
        addressObj.putString("city", address.addressCity)
        val lineItems: JsonObjectBuilder = JsonObjectBuilder()
        returnDetails.line?.forEach { line ->
            val id = line.detailId
            // Lines with a null or empty detail id are skipped, because the id is the key in
            // line_items.
            if (id != null && id.isNotEmpty()) {
                val detail = JsonObjectBuilder()
                val originCountry = line.originCountry
                detail.putString("origin_country", originCountry)
                lineItems.putObject(id, detail)
            }
        }
        val body = JsonObjectBuilder()
        body.putObject("address", addressObj)
        body.putObject("line_items", lineItems)
        return body
    }

    suspend fun estimateReturnMethods(
        address: DeliveryOrderDetails,
        returnDetails: OrderLineDetails
    ): ApiResource<QueueStatus2> {
        return try {
            val urls = configurationRepository.getServerUrls()
            val url = urls.magentoRestUrl + "V1/carts/mine/estimate-return-methods"
            val body = buildEstimateBody(address, returnDetails)
            val response: ApiResponse = orderApi.postEstimateReturnMethods(url, body)
            // Non-2xx responses and IOException both become badRequest; other exceptions propagate
            // to the caller.
            if (response.response.isSuccessful)
                ApiResource.ok(response.getBody<QueueStatus2?>() )
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    /**
     * Returns an empty string, not null, when no quote id has been stored.
     */
    fun getQuoteId(): String? =
        appCache.preferences.getString("key_quote_id", "")

    suspend fun fetchOrder(orderId: String): ApiResource<ZoneHealth?> {
        return try {
            val url = "https://api.speedmule.com/orders/oms/order/" + orderId
            val response: ApiResponse = orderApi.getOrderDetails(url)
            if (response.response.isSuccessful) ApiResource.ok(response.getBody<ZoneHealth?>())
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    suspend fun fetchOrderHistory(customerEmail: String): ApiResource<OrderVtUnitResponse2> {
        return try {
            val bodyInner: JsonObjectBuilder = JsonObjectBuilder()
            bodyInner.putString("customer_email", customerEmail)
            val body: JsonObjectBuilder = JsonObjectBuilder()
            // Sent as {"request":{"customer_email":...}}.
            body.putObject("request", bodyInner)
            val response: ApiResponse =
                orderApi.postOrders("https://api.speedmule.com/orders/oms/orderhistory/detail", body)
            if (response.response.isSuccessful) ApiResource.ok(response.getBody<OrderVtUnitResponse2?>())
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
            // A cached id always wins, so no request is made while one is stored.
            if (!cachedId.isNullOrEmpty()) return cachedId
            // Without network nothing is requested or cached, so a later call with network still
            // requests an id.
            if (!hasNetwork) return ""
            val authUrl = ServerUrlBuilder.getGuestCartUrl(configurationRepository.getServerUrls(), null)
            val response = magentoApi.postAuthToken(authUrl).execute()
            // The body is stored without checking the status code, and the same value is returned
            // below.
            appCache.preferences.edit().putString("key_quote_id", response.getBody<String?>()).apply()
            return response.getBody<String?>()  ?: ""
        }
        // This reads the cached order quote id through getBody without any network call. OkHttp's
        // Response.Builder needs a request, protocol, code and message, so the localhost request
        // is never sent.
        return ApiResponse.of(
            appCache.preferences.getString("key_order_quote_id", ""),
            Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build()).build()
        ).getBody<String?>()
            ?: ""
    }

    fun clearQuoteId() {
        // commit() writes synchronously, unlike the apply() used when caching. Only key_quote_id
        // is removed, and key_order_quote_id is kept.
        appCache.preferences.edit()
            .remove("key_quote_id")
            .commit()

    }

    companion object {
        private const val REFLAUNT_AUTH_HEADER = "YOUR_CONSUMER_KEY:YOUR_CONSUMER_SECRET"
        private const val REFLAUNT_API_URL = "https://api.reflaunt.com/api/v1/partners/stock-availability"
    }

    suspend fun createReturn(returnPayload: JsonObjectBuilder): ApiResource<ApiResponse> {
        return try {
            val urls = configurationRepository.getServerUrls()
            val url = urls.magentoRestUrl + "V1/order/return/create"
            val response: ApiResponse = orderApi.postOrderReturn(url, returnPayload)
            if (response.response.isSuccessful) ApiResource.ok(response)
            else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }


    fun updateCartItem(
        isGuest: Boolean,
        quoteId: String,
        cartItemId: String,
        updatePayload: JsonObjectBuilder
    ): ApiResponse {
        // Guest carts are addressed by quote id, for example "V1/guest-carts/abc/items/12".
        // Logged-in carts use "mine", so quoteId is ignored there.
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
