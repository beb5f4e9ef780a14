package app.network

import app.config2.SdkInstanceContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import logmodel.RemoteLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Requests of an SDK instance to the SDK's server: sending batches of tracked data and authorizing
 * the device. Calls block, so they run on the instance's background threads.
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
        val url = "${baseUrl()}/v1/sdk/report/${sdkInstance.instanceMeta.appId}"
        return post(url, batch, mapOf("Request-Id" to requestId), token)
    }

    /**
     * The push campaigns the server holds for the device since lastSyncTime, for showing them
     * when a push message did not arrive.
     */
    fun fetchPushAmpCampaigns(deviceId: String, lastSyncTime: Long): SyncResponse {
        val url = "${baseUrl()}/v1/sdk/pushamp/${sdkInstance.instanceMeta.appId}"
        val body = JSONObject().put("device_id", deviceId).put("last_sync_time", lastSyncTime)
        return post(url, body, emptyMap(), null)
    }

    /** Uploads log lines of the instance for the SDK's remote log. */
    fun sendLogs(logs: List<RemoteLog>): SyncResponse {
        val url = "${baseUrl()}/v1/sdk/logs/${sdkInstance.instanceMeta.appId}"
        val entries = JSONArray()
        for (log in logs) {
            val fields = JSONObject().put("msg", log.message.text)
            log.message.trace?.let { fields.put("trace", it) }
            val objectData = JSONArray()
            log.message.objectData.forEach { objectData.put(JSONObject().put(it.key, it.value)) }
            fields.put("obj_data", objectData)
            entries.put(JSONObject().put("log_type", log.logType).put("sent_time", log.sentTime).put("lake_fields", fields))
        }
        return post(url, JSONObject().put("logs", entries), emptyMap(), null)
    }

    /** A new authorization token for the device, or null when the server gives none. */
    fun authorizeDevice(deviceId: String): String? {
        val url = "${baseUrl()}/v1/sdk/device/authorize/${sdkInstance.instanceMeta.appId}"
        val response = post(url, JSONObject().put("device_id", deviceId), emptyMap(), null)
        if (!response.isSuccess) return null
        return JSONObject(response.body ?: return null).optString("token").takeIf { it.isNotBlank() }
    }

    /** Whether the server still accepts the token. */
    fun validateToken(token: String): Boolean {
        val url = "${baseUrl()}/v1/sdk/device/verify/${sdkInstance.instanceMeta.appId}"
        return post(url, JSONObject(), emptyMap(), token).isSuccess
    }

    private fun post(url: String, body: JSONObject, headers: Map<String, String>, token: String?): SyncResponse {
        return try {
            val builder = Request.Builder()
                .url(url)
                .header("App-Id", sdkInstance.instanceMeta.appId)
                .post(body.toString().toRequestBody(JSON))
            headers.forEach { (name, value) -> builder.header(name, value) }
            if (token != null) {
                builder.header("Authorization", "Bearer $token")
            }
            client.newCall(builder.build()).execute().use { response ->
                SyncResponse(response.code, response.body?.string())
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag post() : $url" }
            SyncResponse(-1, null)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        private val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
