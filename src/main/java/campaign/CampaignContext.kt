package campaign

import org.json.JSONObject

/**
 * The campaign's context as the server sends it: the formatted campaign id, the context
 * attributes, and the whole context object (payload).
 */
data class CampaignContext(
    val formattedCampaignId: String,
    val attributes: Map<String, Any>,
    val payload: JSONObject
)
