package app.converter

import app.config2.SdkInstanceContext
import models.NodeType
import models.PathNode
import org.json.JSONArray
import org.json.JSONObject
import trigger.model.ActiveCampaign

/**
 * Writes a triggered campaign's path (its nodes and their match state) as the JSON kept in the
 * trigger_campaign_path column, and reads it back. The JSON is {"nodes": [node, ...]} with each
 * node {"type", "name", "conditionAttributes", "hasNodeMatched", "children": [node, ...]}.
 */
class CampaignPathConverter(private val sdkInstance: SdkInstanceContext) {

    fun toJson(campaign: ActiveCampaign): JSONObject =
        JSONObject().put("nodes", nodesToJson(campaign.campaignStateList))

    /** The nodes stored in path; empty when there is no path. */
    fun getStates(path: JSONObject?): Set<PathNode> {
        val nodes = path?.optJSONArray("nodes") ?: return emptySet()
        return nodesFromJson(nodes)
    }

    private fun nodesToJson(nodes: Set<PathNode>): JSONArray {
        val array = JSONArray()
        for (node in nodes) {
            array.put(
                JSONObject()
                    .put("type", node.type.name)
                    .put("name", node.name)
                    .put("conditionAttributes", node.conditionAttributes)
                    .put("hasNodeMatched", node.hasNodeMatched)
                    .put("children", nodesToJson(node.children))
            )
        }
        return array
    }

    private fun nodesFromJson(array: JSONArray): MutableSet<PathNode> {
        val nodes = mutableSetOf<PathNode>()
        for (i in 0 until array.length()) {
            val json = array.getJSONObject(i)
            nodes.add(
                PathNode(
                    NodeType.valueOf(json.getString("type")),
                    json.getString("name"),
                    json.optJSONObject("conditionAttributes") ?: JSONObject(),
                    json.optBoolean("hasNodeMatched", false),
                    nodesFromJson(json.optJSONArray("children") ?: JSONArray())
                )
            )
        }
        return nodes
    }
}
