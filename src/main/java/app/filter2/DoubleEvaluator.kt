package app.filter2

import aq.n_2
import aq.o_2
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

    override fun matches(filter: CampaignAttributeFilter, attributeValue: n_2): Boolean {
        Log.d { "$evaluatorName matches() : $attributeValue" }
        // Starts false, so unsupported operators and IN without an equal element yield false.
        var didRaise = false
        val operator = filter.operator
        val filterValue = filter.value

        // Checked before the tracked value is read, so EXISTS needs no tracked value.
        if (filterValue == null) {
            Log.d { "$evaluatorName evaluate(): filter value is null" }
            return operator == Operator.EXISTS
        }

        val trackedValue = DoubleThreshold(o_2.g(attributeValue).e().toDouble())

        when (operator) {
            Operator.EQUAL_TO -> {
                val doubleValue = o_2.g(filterValue).e().toDouble()
                didRaise = trackedValue.isEqualTo(doubleValue)
            }
            Operator.LESS_THAN -> {
                val doubleValue = o_2.g(filterValue).e().toDouble()
                didRaise = trackedValue.isLessThan(doubleValue)
            }
            Operator.GREATER_THAN -> {
                val doubleValue = o_2.g(filterValue).e().toDouble()
                didRaise = trackedValue.isGreaterThan(doubleValue)
            }
            Operator.BETWEEN -> {
                val fieldValue1 = filter.value2
                if (fieldValue1 == null) {
                    Log.d { "$evaluatorName evaluate(): value1 can't be null for between operator" }
                    return false
                }
                // value is the upper bound and value2 the lower, in the argument order isWithin
                // receives.
                val upper = o_2.g(filterValue).e().toDouble()
                val lower = o_2.g(fieldValue1).e().toDouble()
                didRaise = trackedValue.isWithin(upper, lower)
            }
            Operator.IN -> {
                for (fieldValue in o_2.e(filterValue)) {
                    // Exact equality on threshold, unlike isEqualTo; the loop stops at the first
                    // match.
                    if (o_2.g(fieldValue).e().toDouble() == trackedValue.threshold) {
                        didRaise = true
                        break
                    }
                }
            }
            else -> {
                // No early return here; didRaise stays false.
                Log.d { "$evaluatorName evaluate(): operator not supported" }
            }
        }

        return if (didRaise) true else false
    }
}
