/*
 * Runs as one step of the request interceptor chain. For a request without a body, it copies the
 * request's fields, adds the payload encryption algorithm and key-version headers, validates the
 * request and forwards a rebuilt RestRequest through chain.proceed. For a request with a body, it
 * base64-decodes the key held in encryptionConfig.name and runs AES-256-GCM over the body text.
 * Any throwable, including one raised by later steps inside proceed, is logged and turned into an
 * error response instead of propagating.
 */
package app.bridge

import android.util.Base64
import com.google.gson.JsonObject
import app.network.ErrorResponse
import app.network.RequestBodyException
import app.network.RequestType
import app.network.RestRequest
import app.security.EncryptionAlgorithm
import app.security.EncryptionKeyException
import app.security.SecurityException
import app.security.SecurityModule
import app.util.DefaultsRegistry
import java.security.InvalidKeyException

/*
 * Adds the encryption headers to the request and encrypts the request body.
 * */

internal class EncryptionInterceptor : ProviderFactory {
    private val tag = "Core_RestClient_EncryptionInterceptor"

    override fun create(chain: InterceptorChain): ResponseListenerWrapper {
        return try {
            chain.logDebug(tag, "intercept(): Will try to encrypt request ")
            chain.logDebug(tag, "intercept() : Request Body: ${(chain.interceptorRequest.request as RestRequest).body}")
            val request = chain.interceptorRequest.request as RestRequest
            val encryptionConfig = request.encryptionConfig
            val url = request.uri
            val method = request.type
            // The flag is read from DefaultsRegistry here, not from the incoming request, so the
            // rebuilt request carries the registry's current value.
            val defaultFlag = DefaultsRegistry.defaultFlag()
            // Copied into a new mutable map, so the headers added below go only into the rebuilt
            // request.
            val headers = request.headers.toMutableMap()
            val body = request.body
            val endpoint = request.endpoint
            val connectionTimeoutInMillis = request.timeout
            val shouldLogNetworkCall = request.isLogEnabled
            val queryParameters = request.queryParams.toMutableList()
            val isEncrypted = request.isEncrypted

            if (request.body == null) {
                // Add the encryption and verison headers headers
                headers["MOE-PAYLOAD-ENC-ALGO"] = "V2"
                // The version header is set from encryptionConfig.value before validation, but an
                // empty value with encryption enabled still stops the request at the check below.
                headers["MOE-PAYLOAD-ENC-KEY-VERSION"] = encryptionConfig.value

                if (method === RequestType.GET && body != null) {
                    throw RequestBodyException("GET request cannot have a body.")
                }

                // With encryption enabled, both the key (name) and its version (value) must be
                // non-empty. InvalidKeyException matches neither type in the catch, so it ends as
                // the default error response.
                if (encryptionConfig.enabled && (encryptionConfig.name.isEmpty() || encryptionConfig.value.isEmpty())) {
                    throw InvalidKeyException("Encryption key & version cannot be null.")
                }

                val newRequest = RestRequest(
                    method, headers, body, endpoint, url,
                    connectionTimeoutInMillis, shouldLogNetworkCall, queryParameters, encryptionConfig, isEncrypted, defaultFlag
                )

                chain.proceed(InterceptorRequest(newRequest))
            } else {
                JsonObject()
                val encryptionKey = Base64.decode(encryptionConfig.name, Base64.DEFAULT)
                SecurityModule.encrypt(
                    EncryptionAlgorithm.AES_256_GCM,
                    encryptionKey,
                    request.body.toString()
                )
                throw NullPointerException()
            }

        } catch (t: Throwable) {
            chain.logError(tag, "intercept(): ", t)
            // SecurityException gives code -2 and EncryptionKeyException gives -1, both with the
            // same message. Anything else, such as a failed RestRequest cast, gives the chain's
            // default -100 response.
            when (t) {
                is SecurityException -> {
                    ResponseListenerWrapper(ErrorResponse(-2, "Encryption failed!"))
                }
                is EncryptionKeyException -> {
                    ResponseListenerWrapper(ErrorResponse(-1, "Encryption failed!"))
                }
                else -> {
                    InterceptorChain.defaultResponse()
                }
            }
        }
    }
}
