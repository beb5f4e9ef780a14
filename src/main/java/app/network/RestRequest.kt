package app.network

import android.net.Uri
import org.json.JSONObject

/**
 * One request of the messaging SDK's REST client. It goes through the interceptor chain
 * (`app.bridge.InterceptorChain`), whose interceptors each pass on a rebuilt copy, and the last
 * one sends it.
 */
class RestRequest(
    val type: RequestType,
    /** Header names and values, all sent. */
    val headers: Map<String, String>,
    /** The JSON body; a GET request has none. */
    val body: JSONObject?,
    /** The path of the SDK's API on its server, such as `v1/sdk/report/<app id>`. */
    val endpoint: String,
    /** The address the request goes to. */
    val uri: Uri,
    /** Connect timeout, in milliseconds. */
    val timeout: Int,
    /** Whether the chain logs the request's steps. */
    val isLogEnabled: Boolean,
    /** Query parameters added to [uri] when the request is sent. */
    val queryParams: List<Pair<String, String>>,
    val encryptionConfig: EncryptionConfig,
    /** Whether [body] is encrypted already. */
    val isEncrypted: Boolean,
    /** The flag of [app.util.DefaultsRegistry.defaultFlag]; nothing in the tree reads it. */
    val defaultFlag: Boolean
)
