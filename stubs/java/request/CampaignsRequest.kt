// Stands in for the messaging SDK's in-app request for the campaigns to show (its request models are
// in no file), with what app/actions2's payload builder reads.
package request

import app.request.ApiRequest
import inapp.campaign.model.InAppCampaign
import kotlinx.serialization.json.JsonObject

class CampaignsRequest(
    val baseRequest: ApiRequest,
    val screenName: String?,
    val contexts: Set<String>,
    val identifiers: JsonObject,
    val campaigns: List<InAppCampaign>
)
