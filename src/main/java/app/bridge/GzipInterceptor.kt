/*
 * Runs as a chain step that asks the server for gzip responses on every request and marks the body
 * as gzip-encoded when the SDK's compression config is enabled. It then validates the request and
 * forwards a rebuilt RestRequest to the next step. There is no catch here, so the validation
 * exceptions propagate to whichever earlier step called proceed.
 */
package app.bridge

import app.network.RequestBodyException
import app.network.RequestType
import app.network.RestRequest
import app.util.DefaultsRegistry
import java.security.InvalidKeyException

/*
 * This file will decide the responsibility for adding the accepted encoding and content encoding
 * headers to the request headers of the respective request.
 * */
internal class GzipInterceptor : ProviderFactory {
    private val tag = "Core_RestClient_GzipInterceptor"

    override fun create(chain: InterceptorChain): ResponseListenerWrapper {
        chain.logDebug(tag, "intercept(): Adding Gzip Headers to the Request")
        val restRequest = chain.interceptorRequest.request as RestRequest
        val url = restRequest.uri
        val method = restRequest.type
        val defaultFlag = DefaultsRegistry.defaultFlag()
        val headers = restRequest.headers.toMutableMap()
        val body = restRequest.body
        val endpoint = restRequest.endpoint
        val connectionTimeOut = restRequest.timeout
        val shouldLogNetworkCall = restRequest.isLogEnabled
        val queryParams = restRequest.queryParams.toMutableList()
        val encryptionConfig = restRequest.encryptionConfig
        val isEncrypted = restRequest.isEncrypted

        headers["Accept-Encoding"] = "gzip"
        // Only the header is set here; nothing in this step compresses the body.
        if (chain.sdkInstance.config.compressionConfig.enabled) {
            headers["Content-Encoding"] = "gzip"
        }

        // A GET carrying a non-null body is rejected before anything is forwarded.
        if (method === RequestType.GET && body != null) {
            throw RequestBodyException("GET request cannot have a body.")
        }

        if (encryptionConfig.enabled && (encryptionConfig.name.isEmpty() || encryptionConfig.value.isEmpty())) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }

        val request = RestRequest(
            method, headers, body, endpoint, url,
            connectionTimeOut, shouldLogNetworkCall, queryParams, encryptionConfig, isEncrypted, defaultFlag
        )
        // The downstream response is returned unchanged.
        return chain.proceed(InterceptorRequest(request))
    }
}
