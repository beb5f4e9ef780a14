// Stands in for the messaging SDK's in-app request that reports a tracked event (its request models
// are in no file), with what app/actions2's payload builder reads.
package request

import app.request.ApiRequest
import campaign.CampaignContext
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

class TrackEventRequest(
    val baseRequest: ApiRequest,
    val event: Event?,
    val identifiers: JsonObject,
    val screenName: String?,
    val contexts: Set<String>?,
    val campaignContext: CampaignContext?
) {
    /** The event: its name, when it was tracked (millis) and its attributes. */
    class Event(val name: String, val time: Long, val attributes: JSONObject)
}
