/*
 * Matches an array of tracked strings against a filter string or string list, following the
 * filter's caseSensitive flag and match mode. Each element becomes a StringDataType and is
 * compared through toCaseAdjustedValue. Filter strings pass through SdkUtils.normalizeCase with
 * the same flag, so both sides are prepared from one setting before a case-exact comparison.
 * ALL_OF returns false at the first failing element and true after the loop. ANY_OF returns true
 * at the first passing element and false after the loop. UNKNOWN never returns early, so it ends
 * false.
 */
package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import app.cardutils.SdkUtils
import app.compare.StringDataType
import app.logging.Log
import app.rules2.CampaignAttributeFilter
import app.rules2.MatchMode
import app.rules2.Operator

/**
 * An evaluator implementation that handles array of String types. Based on the comparison operator, match mode and additional properties
 * this evaluator compares all the input String values from trackedValues with the given String value.
 */
class StringArrayEvaluator : ConditionMatcher {
    private val evaluatorName = "ConditionEvaluator_StringArrayEvaluator"
    override fun matches(filter: CampaignAttributeFilter, attributeValue: JsonElement): Boolean {
        Log.d { "$evaluatorName matches(): $attributeValue" }
        val operator = filter.operator
        val filterValue = filter.value
        val caseSensitive = filter.caseSensitive

        // Both value and caseSensitive are needed for a comparison; if either is null only EXISTS
        // matches.
        if (filterValue == null || caseSensitive == null) {
            Log.d { "$evaluatorName evaluate(): filter value or caseSensitive or arrayFilterType is null" }
            return operator == Operator.EXISTS
        }

        // forceAnyOf wins over matchMode, and a null matchMode also falls back to ANY_OF.
        val matchMode =
            if (filter.forceAnyOf) MatchMode.ANY_OF
            else filter.matchMode ?: MatchMode.ANY_OF

        val trackedValues = attributeValue.jsonArray
            .map { StringDataType(it.jsonPrimitive.content, caseSensitive) }

        // An empty array is rejected, so ALL_OF never passes when there is nothing to check.
        if (trackedValues.isEmpty()) {
            Log.d { "$evaluatorName evaluate(): tracked value is empty" }
            return false
        }

        when (operator) {
            Operator.EQUAL_TO -> {
                // The filter string is normalised once, outside the loop, and reused for every
                // element.
                val filterStr =
                    SdkUtils.normalizeCase(filterValue.jsonPrimitive.content, caseSensitive)
                for (trackedValue in trackedValues) {
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (trackedValue.toCaseAdjustedValue() != filterStr) {
                            return false
                        }

                        MatchMode.ANY_OF -> if (trackedValue.toCaseAdjustedValue()
                            == filterStr
                        ) {
                            return true
                        }

                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                return matchMode == MatchMode.ALL_OF
            }

            Operator.CONTAINS -> {
                val filterStr =
                    SdkUtils.normalizeCase(filterValue.jsonPrimitive.content, caseSensitive)
                for (trackedValue in trackedValues) {
                    val str = trackedValue.toCaseAdjustedValue()
                    // ignoreCase is false because any case handling comes only from normalizeCase
                    // and toCaseAdjustedValue. For example, CONTAINS "an" with ANY_OF over
                    // ["Banana", "kiwi"] returns true at the first element.
                    val contains = str.contains(
                        filterStr,
                        ignoreCase = false
                    )
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!contains) {
                            return false
                        }

                        MatchMode.ANY_OF -> if (contains) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                // Falling out of the loop means no early return fired: a pass for ALL_OF and a
                // miss for every other mode.
                return matchMode == MatchMode.ALL_OF
            }

            Operator.STARTS_WITH -> {
                val filterStr =
                    SdkUtils.normalizeCase(filterValue.jsonPrimitive.content, caseSensitive)
                for (trackedValue in trackedValues) {
                    val str = trackedValue.toCaseAdjustedValue()
                    val startsWith =
                        str.startsWith(filterStr, ignoreCase = false)
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!startsWith) {
                            return false
                        }
                        MatchMode.ANY_OF -> if (startsWith) {
                            return true
                        }
                        MatchMode.UNKNOWN -> {
                            //no op
                        }
                    }
                }
                return matchMode == MatchMode.ALL_OF
            }

            Operator.ENDS_WITH -> {
                val filterStr =
                    SdkUtils.normalizeCase(filterValue.jsonPrimitive.content, caseSensitive)
                for (trackedValue in trackedValues) {
                    val endsWith =
                        trackedValue.toCaseAdjustedValue()
                            .endsWith(
                                filterStr,
                                ignoreCase = false
                            )
                    when (matchMode) {
                        MatchMode.ALL_OF -> if (!endsWith) {
                            return false
                        }

                        MatchMode.ANY_OF -> if (endsWith) {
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
                // For IN the filter value must be an array. Each entry is normalised with the same
                // flag, so membership compares values prepared the same way. An element missing
                // from the list ends ALL_OF at once.
                val fieldValues =
                    filterValue.jsonArray.map { SdkUtils.normalizeCase(it.jsonPrimitive.content, caseSensitive) }
                for (trackedValue in trackedValues) {
                    val contains = trackedValue.toCaseAdjustedValue() in fieldValues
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
