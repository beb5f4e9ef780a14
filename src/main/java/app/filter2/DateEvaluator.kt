/*
 * Decides whether a tracked date attribute satisfies a campaign filter. The tracked JSON value is
 * always wrapped as an ABSOLUTE DateTimeValue, while filter values use the filter's own timeFrame.
 * Both sides are then compared through toDateValue, isSameDay or isInRange. TODAY and EXISTS need
 * no filter value and are settled before any filter value is parsed. BEFORE and AFTER can only
 * reject and otherwise fall through to the final true, while every other operator returns its own
 * result directly.
 */
package app.filter2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import app.datetime.DateTimeValue
import app.logging.Log
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator
import app.rules2.TimeFrame
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * An evaluator implementation that handles Date/Time types. Based on the comparison operator and additional properties this evaluator
 * compares input Date/Time values.
 */
internal class DateEvaluator : ConditionMatcher {
    private val evaluatorName = "ConditionEvaluator_DateEvaluator"

    override fun matches(filter: CampaignAttributeFilter, attributeValue: JsonElement): Boolean {
        Log.d { "$evaluatorName matches() : $attributeValue" }
        val timeFrame = filter.timeFrame
        // A missing timeFrame rejects every operator, EXISTS included, before the tracked value is
        // even read.
        if (timeFrame == null) {
            Log.d { "$evaluatorName evaluate(): valueType can't be null for date type" }
            return false
        }

        val attributeValueStr = attributeValue.jsonPrimitive.content
        val trackedValue = DateTimeValue(attributeValueStr, timeFrame = TimeFrame.ABSOLUTE)

        val operator = filter.operator
        val filterValue = filter.value

        if (filterValue == null) {
            // With no filter value only TODAY and EXISTS can match; TODAY checks the tracked day
            // against the current local time in the system default time zone.
            return when (operator) {
                Operator.TODAY -> {
                    val clock = Clock.System.now()
                    val oldNow = clock.toLocalDateTime(TimeZone.currentSystemDefault())
                    trackedValue.isSameDay(oldNow)
                }
                Operator.EXISTS -> true
                else -> false
            }
        }

        val fieldValuStr = filterValue.jsonPrimitive.content

        val fieldValue = DateTimeValue(fieldValuStr, timeFrame).toDateValue()

        when (operator) {
            Operator.BEFORE -> {
                val v1 = trackedValue.toDateValue()
                val v2 = fieldValue
                // The comparison is strict: a tracked date equal to the filter date fails BEFORE,
                // and in the same way it fails AFTER below.
                if (v1 >= v2) {
                    return false
                }
            }
            Operator.AFTER -> {
                val v1 = trackedValue.toDateValue()
                val v2 = fieldValue
                if (v1 <= v2) {
                    return false
                }
            }
            Operator.ON -> {
                return trackedValue.isSameDay(fieldValue)
            }
            Operator.BETWEEN -> {
                val fieldValue1 = filter.value2
                if (fieldValue1 == null) {
                    Log.d { "$evaluatorName evaluate(): value1 can't be null for between operator" }
                    return false
                }
                // value and value2 are passed to isInRange in that order, with value first.
                val value1DateValue = DateTimeValue(fieldValue1.jsonPrimitive.content, timeFrame).toDateValue()
                return trackedValue.isInRange(fieldValue, value1DateValue)
            }
            // IN_THE_LAST passes (filter date, now) to isInRange, while IN_THE_NEXT passes (now,
            // filter date), so the two operators differ only in the order of the range ends.
            Operator.IN_THE_LAST -> {
                val clock = Clock.System.now()
                val now = clock.toLocalDateTime(TimeZone.currentSystemDefault())
                return trackedValue.isInRange(fieldValue, now)
            }
            Operator.IN_THE_NEXT -> {
                val clock = Clock.System.now()
                val now = clock.toLocalDateTime(TimeZone.currentSystemDefault())
                return trackedValue.isInRange(now, fieldValue)
            }
            else -> {
                Log.d { "$evaluatorName evaluate(): operator not supported" }
                return false
            }
        }

        // Reached only by BEFORE and AFTER, when their check did not reject.
        return true
    }
}
