package app.network

/**
 * The server's answer to a request of the report sync: the HTTP status code and the body. Without
 * an answer the code is negative: -1 when the call failed, else the REST chain's error code.
 */
class SyncResponse(val statusCode: Int, val body: String?) {

    val isSuccess: Boolean
        get() = statusCode in 200..299

    override fun toString(): String = "SyncResponse(statusCode=$statusCode, body=$body)"
}
