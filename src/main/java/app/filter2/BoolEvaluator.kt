package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import app.logging.Log
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator

/**
 * An evaluator implementation that handles Bool types for EQUAL_TO and EXISTS conditions. EXISTS always matches. For
 * EQUAL_TO, verifies if the input boolean matches the given boolean value returned from [CampaignAttributeFilter.value].
 */
internal class BoolEvaluator : ConditionMatcher {
    private val evaluatorName = "ConditionEvaluator_BoolEvaluator"

    override fun matches(filter: CampaignAttributeFilter, attributeValue: JsonElement): Boolean {
        Log.d { "$evaluatorName matches() : $attributeValue" }
        val operator = filter.operator
        val filterValue = filter.value

        // Without a filter value only EXISTS can match; every other operator fails.
        if (filterValue == null) {
            Log.d { "$evaluatorName evaluate(): filter value is null" }
            return operator == Operator.EXISTS
        }

        when (operator) {
            Operator.EQUAL_TO -> {
                // Both sides pass through the same jsonPrimitive then boolean chain, so they are compared in
                // one form.
                val boolTrackedValue = attributeValue.jsonPrimitive.boolean
                val boolFilterValue = filterValue.jsonPrimitive.boolean
                if (boolTrackedValue != boolFilterValue) {
                    return false
                }
            }

            // With a value present, EXISTS matches whatever the tracked value is.
            Operator.EXISTS -> {
            }

            else -> {
                Log.d { "$evaluatorName evaluate(): operator not supported" }
                return false
            }
        }

        return true
    }
}
