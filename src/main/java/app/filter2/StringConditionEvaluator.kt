/*
 * Decides whether a string event attribute satisfies a campaign attribute filter, as the
 * string-typed ConditionMatcher. matches() reads the filter's operator, case flag and condition
 * value, and passes the event string and each condition string through SdkUtils.normalizeCase with
 * that same flag. It then applies the equality, substring, prefix, suffix or blankness test the
 * operator picks. Single-value operators return a local flag at the end, while list operators walk
 * a JSON array and return true at the first match.
 */
package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import app.cardutils.SdkUtils
import app.evaluation.ConditionEvaluatorLog
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator

class StringConditionEvaluator : ConditionMatcher {

    val tag = "ConditionEvaluator_StringEvaluator"

    override fun matches(campaignAttributeFilter: CampaignAttributeFilter, element: JsonElement): Boolean {
        ConditionEvaluatorLog.log { "$tag evaluate() : eventAttributeValue: $element" }
        var isConditionSatisfied = false

        val cmpOperator = campaignAttributeFilter.operator
        val isCaseInsensitive = campaignAttributeFilter.caseSensitive
        val conditionAttributeValueObject = campaignAttributeFilter.value
        // A missing case flag or condition value ends evaluation early: EXISTS then counts as
        // satisfied and every other operator as unsatisfied.
        if (isCaseInsensitive == null || conditionAttributeValueObject == null) {
            ConditionEvaluatorLog.log { "$tag evaluate() : String evaluation failed. Condition value or case flag is null " }
            return cmpOperator == Operator.EXISTS
        }
        // The event element must be a JSON primitive, since kotlinx jsonPrimitive throws
        // IllegalArgumentException for an array or object; content gives its raw text.
        val eventAttrArrayString = element.jsonPrimitive.content

        when (cmpOperator) {
            Operator.EQUAL_TO -> {
                val conditionValue =
                    SdkUtils.normalizeCase(conditionAttributeValueObject.jsonPrimitive.content, isCaseInsensitive)
                val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                isConditionSatisfied = eventAttrValue == conditionValue
            }

            Operator.CONTAINS -> {
                val conditionValue =
                    SdkUtils.normalizeCase(conditionAttributeValueObject.jsonPrimitive.content, isCaseInsensitive)
                val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                // Substring test, e.g. event "summer sale" with condition "sale" is satisfied.
                isConditionSatisfied = eventAttrValue.contains(conditionValue)
            }

            // The condition value must be a JSON array; the first element that is a substring of
            // the event value returns true, and an empty or unmatched array leaves the result
            // false.
            Operator.CONTAINS_IN_THE_FOLLOWING -> {
                (conditionAttributeValueObject.jsonArray as List<JsonElement>).forEach { conditionElement ->
                    val conditionValue =
                        SdkUtils.normalizeCase(conditionElement.jsonPrimitive.content, isCaseInsensitive)
                    val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                    if (eventAttrValue.contains(conditionValue)) return true
                }
            }

            Operator.STARTS_WITH -> {
                val conditionValue =
                    SdkUtils.normalizeCase(conditionAttributeValueObject.jsonPrimitive.content, isCaseInsensitive)
                val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                // Prefix test: event "promo_spring" satisfies "promo" here, while ENDS_WITH below
                // accepts "spring" instead.
                isConditionSatisfied = eventAttrValue.startsWith(conditionValue)
            }

            Operator.ENDS_WITH -> {
                val conditionValue =
                    SdkUtils.normalizeCase(conditionAttributeValueObject.jsonPrimitive.content, isCaseInsensitive)
                val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                isConditionSatisfied = eventAttrValue.endsWith(conditionValue)
            }

            // Same walk as CONTAINS_IN_THE_FOLLOWING but with a prefix test; the ENDS_WITH list
            // branch below uses a suffix test.
            Operator.STARTS_WITH_IN_THE_FOLLOWING -> {
                (conditionAttributeValueObject.jsonArray as List<JsonElement>).forEach { conditionElement ->
                    val conditionValue =
                        SdkUtils.normalizeCase(conditionElement.jsonPrimitive.content, isCaseInsensitive)
                    val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                    if (eventAttrValue.startsWith(conditionValue)) return true
                }
            }

            Operator.ENDS_WITH_IN_THE_FOLLOWING -> {
                (conditionAttributeValueObject.jsonArray as List<JsonElement>).forEach { conditionElement ->
                    val conditionValue =
                        SdkUtils.normalizeCase(conditionElement.jsonPrimitive.content, isCaseInsensitive)
                    val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                    if (eventAttrValue.endsWith(conditionValue)) return true
                }
            }

            // Only the event value is examined, so "" and "   " both pass; the condition value is
            // ignored though it had to be non-null to get here.
            Operator.EMPTY -> {
                isConditionSatisfied =
                    SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive).isBlank()
            }

            // Exact-match form of the list operators; an empty array yields false.
            Operator.IN -> {
                (conditionAttributeValueObject.jsonArray as List<JsonElement>).forEach {
                    // Needs an exact match after case normalisation. "Abc" matches "abc" only when
                    // caseSensitive is false.
                    val conditionValue = SdkUtils.normalizeCase(it.jsonPrimitive.content, isCaseInsensitive)
                    val eventAttrValue = SdkUtils.normalizeCase(eventAttrArrayString, isCaseInsensitive)
                    if (eventAttrValue == conditionValue) return true
                }
            }

            else -> {
                // Operators without a string rule, including EXISTS once both filter fields are
                // present, land here and leave the result false.
                ConditionEvaluatorLog.log { "$tag evaluate() : String evaluation failed. Operator is not for string type." }
            }
        }
        // List branches reach this line only when no element matched, so for them the result is
        // false.
        return isConditionSatisfied
    }
}
