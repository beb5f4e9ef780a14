package app.network

import android.net.Uri
import app.bridge.EncryptionInterceptor
import app.bridge.GzipInterceptor
import app.bridge.HttpCallInterceptor
import app.bridge.InterceptorChain
import app.bridge.InterceptorRequest
import app.bridge.ProviderFactory
import app.config2.SdkInstanceContext
import app.environment.SdkEnvironment
import app.request.ApiRequest
import app.request.DefaultParams
import app.service.PayloadBuilder
import app.util.DefaultsRegistry
import okhttp3.OkHttpClient
import logmodel.RemoteLog
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Requests of an SDK instance to the SDK's server: sending batches of tracked data and authorizing
 * the device. Each goes through the SDK's REST interceptor chain (app.bridge): gzip headers,
 * payload encryption when the instance's init config turns it on, and last the HTTP call. Calls
 * block, so they run on the instance's background threads.
 */
class RemoteRepository(val sdkInstance: SdkInstanceContext) {

    val tag = "Core_RemoteRepository"

    /**
     * The SDK's server for the instance's data centre. Every request URL of the instance is built
     * from here.
     * The messaging.url system property, when set, names another server instead (the tests' stand-in).
     */
    fun baseUrl(): String = System.getProperty("messaging.url")?.removeSuffix("/") ?: "https://sdk-${sdkInstance.initConfig.dataCenter.value}.messaging.example"

    /**
     * Sends one batch of tracked data; requestId lets the server drop a batch it already has. With
     * a token, the device's authorization goes along.
     */
    fun syncReports(requestId: String, batch: JSONObject, token: String? = null): SyncResponse {
        return post("v1/sdk/report/${sdkInstance.instanceMeta.appId}", batch, mapOf("Request-Id" to requestId), token)
    }

    /**
     * The push campaigns the server holds for the device since lastSyncTime, for showing them
     * when a push message did not arrive.
     */
    fun fetchPushAmpCampaigns(deviceId: String, lastSyncTime: Long): SyncResponse {
        val body = JSONObject().put("device_id", deviceId).put("last_sync_time", lastSyncTime)
        return post("v1/sdk/pushamp/${sdkInstance.instanceMeta.appId}", body, emptyMap(), null)
    }

    /** The in-app campaigns that the server holds for the instance's app: {"campaigns": [...]}. */
    fun fetchInAppCampaigns(): SyncResponse = post("v1/sdk/inapp/campaigns/${sdkInstance.instanceMeta.appId}", JSONObject(), emptyMap(), null)

    /**
     * Uploads log lines of the instance for the SDK's remote log, with the app's and device's
     * details (queryParams); the body is built by [PayloadBuilder].
     */
    fun sendLogs(logs: List<RemoteLog>, queryParams: JSONObject): SyncResponse {
        val body = PayloadBuilder().buildLogPayload(sdkInstance, ApiRequest(DefaultParams(queryParams), null, logs))
        return post("v1/sdk/logs/${sdkInstance.instanceMeta.appId}", body, emptyMap(), null)
    }

    /** A new authorization token for the device, or null when the server gives none. */
    fun authorizeDevice(deviceId: String): String? {
        val response = post("v1/sdk/device/authorize/${sdkInstance.instanceMeta.appId}", JSONObject().put("device_id", deviceId), emptyMap(), null)
        if (!response.isSuccess) return null
        return JSONObject(response.body ?: return null).optString("token").takeIf { it.isNotBlank() }
    }

    /** Whether the server still accepts the token. */
    fun validateToken(token: String): Boolean {
        return post("v1/sdk/device/verify/${sdkInstance.instanceMeta.appId}", JSONObject(), emptyMap(), token).isSuccess
    }

    /**
     * Posts body to endpoint (a path on [baseUrl]) through the REST chain. A request that the chain
     * or the server refuses gives its error code; one that fails on the way gives -1.
     */
    private fun post(endpoint: String, body: JSONObject, headers: Map<String, String>, token: String?): SyncResponse {
        val url = "${baseUrl()}/$endpoint"
        return try {
            val allHeaders = mutableMapOf("App-Id" to sdkInstance.instanceMeta.appId)
            allHeaders.putAll(headers)
            if (token != null) {
                allHeaders["Authorization"] = "Bearer $token"
            }
            val request = RestRequest(
                RequestType.POST, allHeaders, body, endpoint, Uri.parse(url), CONNECT_TIMEOUT_MS, true,
                emptyList(), encryptionConfig(), false, DefaultsRegistry.defaultFlag()
            )
            val interceptors = listOfNotNull<ProviderFactory>(
                GzipInterceptor(),
                if (request.encryptionConfig.enabled) EncryptionInterceptor() else null,
                HttpCallInterceptor(client)
            )
            val first = InterceptorRequest(request)
            when (val response = InterceptorChain(0, interceptors, first, sdkInstance).proceed(first).response) {
                is ResponseSuccess -> SyncResponse(response.code, response.data)
                is ErrorResponse -> SyncResponse(response.code, response.message)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag post() : $url" }
            SyncResponse(-1, null)
        }
    }

    /**
     * The payload encryption of the instance's requests as its init config sets it (off unless the
     * app turns it on), with the debug key in the test environment and the release key otherwise.
     * The init config holds no key version, so the chain refuses a request with encryption on.
     */
    private fun encryptionConfig(): EncryptionConfig {
        val security = sdkInstance.initConfig.networkRequestConfig.networkDataSecurityConfig
        val key = if (sdkInstance.initConfig.environmentConfig.environment == SdkEnvironment.TEST) {
            security.encryptionEncodedDebugKey
        } else {
            security.encryptionEncodedReleaseKey
        }
        return EncryptionConfig(security.isEncryptionEnabled, key, "")
    }

    companion object {
        private const val CONNECT_TIMEOUT_MS = 10_000

        private val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
