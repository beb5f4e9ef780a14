package app.network

/**
 * The server's answer to a request of the report sync: the HTTP status code (-1 when no answer
 * came) and the body.
 */
class SyncResponse(val statusCode: Int, val body: String?) {

    val isSuccess: Boolean
        get() = statusCode in 200..299

    override fun toString(): String = "SyncResponse(statusCode=$statusCode, body=$body)"
}
