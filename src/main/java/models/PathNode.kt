package models

import org.json.JSONObject

/**
 * One step of a campaign's trigger path: the event (or rule) name it waits for, the attribute
 * conditions the event must meet, whether it has matched yet, and the steps that follow it.
 */
class PathNode(
    val type: NodeType,
    val name: String,
    val conditionAttributes: JSONObject,
    var hasNodeMatched: Boolean,
    val children: MutableSet<PathNode> = mutableSetOf()
) {
    override fun toString(): String =
        "PathNode(type=$type, name='$name', conditionAttributes=$conditionAttributes, " +
            "hasNodeMatched=$hasNodeMatched, children=$children)"
}
