/*
 * Matches an array-valued numeric attribute against a filter by wrapping each element in
 * DoubleThreshold and testing it with the operator's comparison. The match mode decides how the
 * per-element results combine. ALL_OF returns false at the first failing element and true after
 * the loop. ANY_OF returns true at the first passing element and false after the loop. UNKNOWN
 * never returns early, so it ends false. forceAnyOf overrides the filter's matchMode, and a
 * missing matchMode also means ANY_OF.
 */
package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import app.compare.DoubleThreshold
import app.logging.Log
import app.rules2.CampaignAttributeFilter
import app.rules2.MatchMode
import app.rules2.Operator

/**
 * An evaluator implementation that handles array of Double types. Based on the comparison operator, match mode and additional properties
 * this evaluator compares all the input Double values from trackedValues with the given Double value.
 */
internal class DoubleArrayEvaluator : ConditionMatcher {
    private val evaluatorName = "ConditionEvaluator_DoubleArrayEvaluator"

    override fun matches(filter: CampaignAttributeFilter, attributeValue: JsonElement): Boolean {
        Log.d { "$evaluatorName matches() : $attributeValue" }
        val operator = filter.operator
        val filterValue = filter.value

        // A null filter value short-circuits before the attribute is parsed, and then only EXISTS
        // matches.
        if (filterValue == null) {
            Log.d { "$evaluatorName evaluate(): filter value or arrayFilterType is null" }
            return operator == Operator.EXISTS
        }

        val trackedValues = attributeValue.jsonArray
            .map { DoubleThreshold(it.jsonPrimitive.content.toDouble()) }

        // An empty array is rejected outright, so ALL_OF cannot pass vacuously with no elements to
        // check.
        if (trackedValues.isEmpty()) {
            Log.d { "$evaluatorName evaluate(): tracked value is empty" }
            return false
        }

        val matchMode =
            if (filter.forceAnyOf) MatchMode.ANY_OF
            else filter.matchMode ?: MatchMode.ANY_OF

        when (operator) {
            Operator.EQUAL_TO -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                for (trackedValue in trackedValues) {
                    when (matchMode) {
                        // Example: LESS_THAN 10 over [3, 12] fails at 12 under ALL_OF, while
                        // ANY_OF returns true as soon as it reaches 3.
                        MatchMode.ALL_OF -> if (!trackedValue.isEqualTo(doubleValue)) {
                            return false
                        }

                        MatchMode.ANY_OF -> if (trackedValue.isEqualTo(doubleValue)) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                // Reaching this line means no early return fired. That counts as a pass for ALL_OF
                // and a miss for ANY_OF and UNKNOWN.
                return matchMode == MatchMode.ALL_OF
            }
            Operator.LESS_THAN -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                for (trackedValue in trackedValues) {
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!trackedValue.isLessThan(doubleValue)) {
                            return false
                        }
                        MatchMode.ANY_OF -> if (trackedValue.isLessThan(doubleValue)) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                return matchMode == MatchMode.ALL_OF
            }
            Operator.GREATER_THAN -> {
                val doubleValue = filterValue.jsonPrimitive.content.toDouble()
                for (trackedValue in trackedValues) {
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!trackedValue.isGreaterThan(doubleValue)) {
                            return false
                        }
                        MatchMode.ANY_OF -> if (trackedValue.isGreaterThan(doubleValue)) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }

                return matchMode == MatchMode.ALL_OF
            }

            Operator.BETWEEN -> {
                val fieldValue1 = filter.value2
                if (fieldValue1 == null) {
                    Log.d { "$evaluatorName evaluate(): value1 can't be null for between operator" }
                    return false
                }
                // value is passed to isWithin first and value2 second; the loop below follows the
                // same ALL_OF and ANY_OF pattern as the other operators.
                val upper = filterValue.jsonPrimitive.content.toDouble()
                val lower = fieldValue1.jsonPrimitive.content.toDouble()
                for (trackedValue in trackedValues) {
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!trackedValue.isWithin(upper, lower)) {
                            return false
                        }
                        MatchMode.ANY_OF -> if (trackedValue.isWithin(upper, lower)) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                return matchMode == MatchMode.ALL_OF
            }

            Operator.IN -> {
                // For IN the filter value must itself be an array. Membership uses exact Double
                // equality on threshold rather than isEqualTo. UNKNOWN ends false because neither
                // branch returns for it.
                val fieldValues = filterValue.jsonArray.map { it.jsonPrimitive.content.toDouble() }
                for (trackedValue in trackedValues) {
                    val contains = trackedValue.threshold in fieldValues
                    if (contains) {
                        if (matchMode == MatchMode.ANY_OF) {
                            return true
                        }
                    } else if (matchMode == MatchMode.ALL_OF) {
                        return false
                    }
                }
                return matchMode == MatchMode.ALL_OF
            }

            else -> {
                Log.d { "$evaluatorName evaluate(): operator not supported" }
                return false
            }
        }
    }
}
