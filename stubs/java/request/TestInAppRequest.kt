// Stands in for the messaging SDK's request of a test in-app session (its request models are in no
// file), with what app/actions2's payload builder reads.
package request

import app.nortavan.NortaVanMeta
import app.request.ApiRequest
import kotlinx.serialization.json.JsonObject

class TestInAppRequest(
    val baseRequest: ApiRequest,
    val nortaVanMeta: NortaVanMeta?,
    val userSessionAttributes: JsonObject,
    val identifiers: JsonObject
)
