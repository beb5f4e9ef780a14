/*
 * Matches a single numeric attribute against a filter. The attribute is parsed into a
 * DoubleThreshold, and the operator picks one comparison. The outcome is kept in didRaise, which
 * starts false and is returned at the end. The only early return is a missing value2 for BETWEEN,
 * which returns false. An unsupported operator just logs and leaves didRaise false.
 */
package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import app.compare.DoubleThreshold
import app.logging.Log
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator

/**
 * An evaluator implementation that handles Double types. Based on the comparison operator and additional properties this evaluator
 * compares the input Double values.
 */
internal class DoubleEvaluator : ConditionMatcher {
    private val evaluatorName = "ConditionEvaluator_DoubleEvaluator"

    override fun matches(filter: CampaignAttributeFilter, attributeValue: JsonElement): Boolean {
        Log.d { "$evaluatorName matches() : $attributeValue" }
        var didRaise = false
        val operator = filter.operator
        val filterValue = filter.value

        // When there is no filter value only EXISTS matches, and the attribute is never parsed.
        if (filterValue == null) {
            Log.d { "$evaluatorName evaluate(): filter value is null" }
            return operator == Operator.EXISTS
        }

        val trackedValue = DoubleThreshold(attributeValue.jsonPrimitive.content.toDouble())

        when (operator) {
            Operator.EQUAL_TO -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                didRaise = trackedValue.isEqualTo(doubleValue)
            }
            Operator.LESS_THAN -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                didRaise = trackedValue.isLessThan(doubleValue)
            }
            Operator.GREATER_THAN -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                didRaise = trackedValue.isGreaterThan(doubleValue)
            }
            Operator.BETWEEN -> {
                val fieldValue1 = filter.value2
                if (fieldValue1 == null) {
                    Log.d { "$evaluatorName evaluate(): value1 can't be null for between operator" }
                    return false
                }
                val upper = filterValue.jsonPrimitive.content.toDouble()
                val lower = fieldValue1.jsonPrimitive.content.toDouble()
                // value goes to isWithin first and value2 second.
                didRaise = trackedValue.isWithin(upper, lower)
            }
            Operator.IN -> {
                // Scans the filter array for an entry exactly equal to threshold and stops at the
                // first hit. An empty filter array leaves didRaise false.
                for (fieldValue in filterValue.jsonArray) {
                    if (fieldValue.jsonPrimitive.content.toDouble() == trackedValue.threshold) {
                        didRaise = true
                        break
                    }
                }
            }
            else -> {
                Log.d { "$evaluatorName evaluate(): operator not supported" }
            }
        }

        return if (didRaise) true else false
    }
}
