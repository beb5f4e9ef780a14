package app.filter2

import aq.n_2
import aq.o_2
import app.cardutils.normalizeCase
import app.evaluation.ConditionEvaluatorLog
import app.rules2.AttributeFilter
import app.rules2.Operator

/**
 * Evaluates string operators. Single-value operators compare against one condition value; the
 * *_IN_THE_FOLLOWING and IN operators return true on the first list element that matches.
 */
class StringConditionEvaluator : ConditionMatcher {

    val tag = "ConditionEvaluator_StringEvaluator"

    override fun matches(campaignAttributeFilter: AttributeFilter, element: n_2): Boolean {
        ConditionEvaluatorLog.log { "$tag evaluate() : eventAttributeValue: $element" }
        var isConditionSatisfied = false

        val cmpOperator = campaignAttributeFilter.operator
        val isCaseInsensitive = campaignAttributeFilter.ignoreCase
        val conditionAttributeValueObject = campaignAttributeFilter.value
        // With no condition value or case flag, no comparison can run, so only EXISTS passes and
        // every other operator fails.
        if (isCaseInsensitive == null || conditionAttributeValueObject == null) {
            ConditionEvaluatorLog.log { "$tag evaluate() : String evaluation failed. Condition value or case flag is null " }
            return cmpOperator == Operator.EXISTS
        }
        // The event value is converted to a string once and reused by every branch.
        val eventAttrArrayString = o_2.g(element).e()

        when (cmpOperator) {
            Operator.EQUAL_TO -> {
                val conditionValue =
                    o_2.g(conditionAttributeValueObject).e().normalizeCase(isCaseInsensitive)
                val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                isConditionSatisfied = eventAttrValue == conditionValue
            }

            Operator.CONTAINS -> {
                val conditionValue =
                    o_2.g(conditionAttributeValueObject).e().normalizeCase(isCaseInsensitive)
                val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                // An empty condition value always matches, since "abc".contains("") is true;
                // startsWith and endsWith behave the same.
                isConditionSatisfied = eventAttrValue.contains(conditionValue)
            }

            // An empty condition list never matches, so the result stays false.
            Operator.CONTAINS_IN_THE_FOLLOWING -> {
                (o_2.e(conditionAttributeValueObject).a as List<n_2>).forEach { conditionElement ->
                    val conditionValue =
                        o_2.g(conditionElement).e().normalizeCase(isCaseInsensitive)
                    val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                    if (eventAttrValue.contains(conditionValue)) return true
                }
            }

            Operator.STARTS_WITH -> {
                val conditionValue =
                    o_2.g(conditionAttributeValueObject).e().normalizeCase(isCaseInsensitive)
                val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                isConditionSatisfied = eventAttrValue.startsWith(conditionValue)
            }

            Operator.ENDS_WITH -> {
                val conditionValue =
                    o_2.g(conditionAttributeValueObject).e().normalizeCase(isCaseInsensitive)
                val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                isConditionSatisfied = eventAttrValue.endsWith(conditionValue)
            }

            Operator.STARTS_WITH_IN_THE_FOLLOWING -> {
                (o_2.e(conditionAttributeValueObject).a as List<n_2>).forEach { conditionElement ->
                    val conditionValue =
                        o_2.g(conditionElement).e().normalizeCase(isCaseInsensitive)
                    val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                    if (eventAttrValue.startsWith(conditionValue)) return true
                }
            }

            Operator.ENDS_WITH_IN_THE_FOLLOWING -> {
                (o_2.e(conditionAttributeValueObject).a as List<n_2>).forEach { conditionElement ->
                    val conditionValue =
                        o_2.g(conditionElement).e().normalizeCase(isCaseInsensitive)
                    val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                    if (eventAttrValue.endsWith(conditionValue)) return true
                }
            }

            // Whitespace-only values count as empty, e.g. "  " satisfies EMPTY.
            Operator.EMPTY -> {
                isConditionSatisfied =
                    eventAttrArrayString.normalizeCase(isCaseInsensitive).isBlank()
            }

            Operator.IN -> {
                (o_2.e(conditionAttributeValueObject).a as List<n_2>).forEach {
                    // Needs an exact match after case normalisation. "Abc" matches "abc" only when
                    // ignoreCase is true.
                    val conditionValue = o_2.g(it).e().normalizeCase(isCaseInsensitive)
                    val eventAttrValue = eventAttrArrayString.normalizeCase(isCaseInsensitive)
                    if (eventAttrValue == conditionValue) return true
                }
            }

            else -> {
                // Any operator not handled above leaves the result false.
                ConditionEvaluatorLog.log { "$tag evaluate() : String evaluation failed. Operator is not for string type." }
            }
        }
        return isConditionSatisfied
    }
}
