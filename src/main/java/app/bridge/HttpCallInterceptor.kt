package app.bridge

import app.network.ErrorResponse
import app.network.NetworkResponse
import app.network.RequestType
import app.network.ResponseSuccess
import app.network.RestRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.GzipSink
import okio.GzipSource
import okio.buffer
import java.util.concurrent.TimeUnit

/**
 * The last interceptor of the SDK's REST chain: sends the request with [client] and hands the
 * server's answer on as the request's response, which the end of the chain returns. The body goes
 * gzipped when the request says so (Content-Encoding gzip, from [GzipInterceptor]). Since the
 * chain asks for gzip itself (Accept-Encoding), OkHttp leaves a gzipped answer as it came, so it
 * is unzipped here. A failed call throws to the chain's caller.
 */
internal class HttpCallInterceptor(private val client: OkHttpClient) : ProviderFactory {
    private val tag = "Core_RestClient_HttpCallInterceptor"

    override fun create(chain: InterceptorChain): ResponseListenerWrapper {
        chain.logDebug(tag, "intercept(): Sending the request")
        val request = chain.interceptorRequest.request
        return chain.proceed(InterceptorRequest(request, send(request)))
    }

    private fun send(request: RestRequest): NetworkResponse {
        val uri = request.uri.buildUpon()
        request.queryParams.forEach { (name, value) -> uri.appendQueryParameter(name, value) }
        val builder = Request.Builder().url(uri.build().toString())
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        if (request.type != RequestType.GET) {
            val text = request.body?.toString().orEmpty()
            val bytes = if (request.headers["Content-Encoding"] == "gzip") gzip(text) else text.toByteArray()
            builder.method(request.type.name, bytes.toRequestBody(JSON))
        }
        val timedClient = client.newBuilder().connectTimeout(request.timeout.toLong(), TimeUnit.MILLISECONDS).build()
        timedClient.newCall(builder.build()).execute().use { response ->
            val body = response.body
            val text = when {
                body == null -> ""
                response.header("Content-Encoding").equals("gzip", ignoreCase = true) && body.contentLength() != 0L ->
                    GzipSource(body.source()).buffer().readUtf8()
                else -> body.string()
            }
            return if (response.isSuccessful) ResponseSuccess(response.code, text) else ErrorResponse(response.code, text)
        }
    }

    private fun gzip(text: String): ByteArray {
        val buffer = Buffer()
        GzipSink(buffer).buffer().use { it.writeUtf8(text) }
        return buffer.readByteArray()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
