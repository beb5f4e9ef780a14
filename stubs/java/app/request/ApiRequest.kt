// Stands in for the messaging SDK's base request model (its request models are in no file), with
// what app/service/PayloadBuilder reads: the default query params, the session id, if any, and
// the request's data (the remote logs of a log request, the batch of a report request).
package app.request

import org.json.JSONObject

class ApiRequest(val defaultParams: DefaultParams, val sessionId: String?, val data: Any?) {

    /** The default query params, under the name the in-app request payloads read. */
    val queryParams: JSONObject get() = defaultParams.json
}

/** The query params that every request of an instance carries. */
class DefaultParams(val json: JSONObject)
