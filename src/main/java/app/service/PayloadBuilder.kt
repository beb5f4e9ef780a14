/*
 * Turns API requests into JSON bodies: a batch of remote logs, a data batch with meta and query
 * parameters, a query-only data payload, and an RSA-encrypted app key. Each builder casts
 * request.data or its parts to the type it expects, so a request carrying another type throws
 * ClassCastException. buildLogPayload is the only instance method. It logs a failure in a single
 * log entry through RemoteLogLogger and drops that entry.
 */
package app.service

import android.util.Base64
import app.config2.SdkInstanceContext
import app.security.EncryptionAlgorithm
import app.databinding.AddressGroupBinding
import app.databinding.RecipientBinding
import app.lifecycle2.LifecycleScopes
import logmodel.RemoteLog
import app.request.ApiRequest
import app.request.DataRequest
import app.security.SecurityModule
import app.swipe.SwipeItemContent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PayloadBuilder {
    val tag = "Core__PayloadBuilder"

    @Throws(JSONException::class)
    fun buildLogPayload(sdkInstance: SdkInstanceContext, request: ApiRequest): JSONObject {
        val payload = JSONObject()
        val queryParams = request.defaultParams.json
        // session-id is added only when sessionId is non-null.
        request.sessionId?.let { queryParams.put("session-id", it) }
        payload.put("query_params", queryParams)
        val logs = JSONArray()
        @Suppress("UNCHECKED_CAST")
        for (log in request.data as List<RemoteLog>) {
            val message = log.message
            val logJson = try {
                val lakeFields = JSONObject().apply {
                    put("msg", message.text)
                    val objectData = JSONArray()
                    for (data in message.objectData) {
                        try {
                            // Each value is tried as a JSON object, then as an array, and finally
                            // kept as a plain string. For example, "[1,2]" fails the object parse
                            // and is stored as {key: [1,2]}.
                            objectData.put(JSONObject().put(data.key, JSONObject(data.value)))
                        } catch (e: JSONException) {
                            // Not an object, try it as an array and finally as a plain value
                            try {
                                objectData.put(JSONObject().put(data.key, JSONArray(data.value)))
                            } catch (arrayException: JSONException) {
                                // Only the array-parse failure is logged (case 0), and the raw
                                // string is still kept on the next line.
                                sdkInstance.logger.log(
                                    1,
                                    arrayException,
                                    logLambda = RemoteLogLogger(
                                        owner = this@PayloadBuilder,
                                        caseIndex = 0
                                    )
                                )
                                objectData.put(JSONObject().put(data.key, data.value))
                            }
                        }
                    }
                    // object_data is left out when no entry was added, e.g. when
                    // message.objectData is empty.
                    if (objectData.length() != 0) {
                        put("object_data", objectData)
                    }
                    val trace = message.trace
                    // A null, empty or whitespace-only trace is left out.
                    if (trace != null && !trace.isBlank()) {
                        put("trace", trace)
                    }
                }
                JSONObject().apply {
                    put(
                        "log_type",
                        log.logType
                    )
                    put(
                        "sent_time",
                        log.sentTime
                    )
                    put(
                        "lake_fields",
                        lakeFields
                    )
                }
            } catch (e: Throwable) {
                // Case 1 logs the failure, and returning null lets the check below drop the entry.
                sdkInstance.logger.log(
                    1,
                    e,
                    logLambda = RemoteLogLogger(
                        owner = this@PayloadBuilder,
                        caseIndex = 1
                    )
                )
                null
            }
            // A null result from the catch, or an empty object, is not added.
            if (logJson != null && logJson.length() != 0) {
                logs.put(logJson)
            }
        }
        // logs is always present, even as an empty array when every entry failed.
        payload.put("logs", logs)
        return payload
    }


    companion object {

        /**
         * Builds the request payload as a JSONObject containing the meta and query parameters.
         */
        @Throws(JSONException::class)
        fun buildRequestPayload(request: ApiRequest): JSONObject {
            val data = request.data as AddressGroupBinding
            // A null body starts a fresh object; a non-null body is mutated in place, with meta
            // and query_params written into it.
            val payload = data.body as JSONObject? ?: JSONObject()
            val meta = data.meta as RecipientBinding
            payload.put(
                "meta",
                JSONObject().apply {
                    put("bid", meta.batchId as String)
                    put("request_time", meta.requestTime as String)
                    put(
                        "dev_pref", JSONObject().apply {
                            // e_t_p is the inverse of trackingDisabled, so disabled tracking sends
                            // false.
                            put(
                                "e_t_p",
                                !(meta.devicePreferences as SwipeItemContent).trackingDisabled
                            )
                        })
                    val integrations = meta.integrations as List<*>
                    // integrations is left out of meta when the list is empty.
                    if (integrations.isNotEmpty())
                        put("integrations", LifecycleScopes.toJsonArray(integrations))
                })
            // query_params is written after meta and replaces any query_params key the body
            // already had.
            payload.put("query_params", data.queryParams as JSONObject)
            return payload
        }

        /**
         * Builds the app key payload and encrypts it with the server's RSA public key.
         */
        fun encryptAppKey(appId: String): String {
            JSONObject()
            val encryptedAppKey: String
            // The app key is wrapped as {"app_key": appId}, and that JSON text is encrypted with
            // RSA using the embedded key after Base64 decoding with flag 0 (Base64.DEFAULT).
            JSONObject().apply {
                put("app_key", appId)
                // A val may be assigned inside apply because Kotlin treats apply's block as
                // running exactly once.
                encryptedAppKey =
                SecurityModule.encrypt(
                    EncryptionAlgorithm.RSA,
                    Base64.decode(
                        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuejZIFAZj58pWiERt2wmXqdJEJ9Vs3x0ipfO8rncfnUF5OtP1pk0biHuSHi2PWtFd25gmvVlGA8tydOn/eUGsB0Sw8vtTe7/TD+jbz0afS9cqRKAwatVEV7dEdxpYREeyXLb83sXAvfTqnv+C8OyEieWKopbL+3oALMg/4t5QebB90jOaPavFbWyBPpSwDjdI2eMZP82ZQr6Micx3aTKvTCp89Tz5ZqfyUqH6E9ybaneATFMM4gno174+fz1IjJ8G0k/p55/OM+lNFDspfH2qBdnmdZU4IPqd0IcicG5Z1fDeRvhLi6XAto2WSiRoC8wYrvOCkdZLa+DOQErQVph5wIDAQAB",
                        0
                    ),
                    toString()
                )
            }
            return encryptedAppKey
        }

        /**
         * Builds the payload with the query parameters and, if present, the integrations meta.
         */
        @Throws(JSONException::class)
        fun buildDataPayload(request: DataRequest) = JSONObject().apply {
            // query_params is always present.
            put("query_params", request.baseRequest.defaultParams.json)
            // meta appears only for non-empty integrations. An empty list yields just
            // {"query_params": {...}}.
            request.integrations.takeIf {
                it.isNotEmpty()
            }?.let {
                put(
                    "meta",
                    JSONObject().apply {
                        put("integrations", LifecycleScopes.toJsonArray(it))
                    })
            }
        }
    }


}
