package app.rules2

import kotlinx.serialization.json.JsonElement

/**
 * One attribute condition of a campaign: the operator, the value (and for BETWEEN the second
 * value) to compare the tracked attribute with, and the options the evaluators read.
 */
data class CampaignAttributeFilter(
    val name: String,
    val operator: Operator,
    val valueType: ValueType,
    val value: JsonElement?,
    val value2: JsonElement? = null,
    val caseSensitive: Boolean? = null,
    val timeFrame: TimeFrame? = null,
    val matchMode: MatchMode? = null,
    val forceAnyOf: Boolean = false,
    val negate: Boolean = false
)
