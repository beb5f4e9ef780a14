package models

import org.json.JSONObject

/**
 * A campaign that a module hands the trigger evaluator: its trigger (the path as the server sends
 * it, {"nodes": [...]}) and when it expires (millis). The evaluator keeps it with the module it
 * belongs to and the nodes built from the trigger.
 */
data class CampaignPath(
    val campaignId: String,
    val trigger: JSONObject,
    val expiryTime: Long,
    val module: CampaignModule = CampaignModule.IN_APP,
    val nodes: Set<PathNode> = emptySet()
)
