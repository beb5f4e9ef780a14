package app.databinding

import android.view.View
import app.push.PushProvider
import app.time.AbsoluteDateCriteria
import app.time.ComparableUtil
import app.time.DateRangeRule
import app.time.DateOperatorBase
import com.google.android.material.textview.MaterialTextView
import inapp.WidgetBuilderMeta
import java.util.Date
import java.util.TimeZone
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import retrofit2.Converter
import okhttp3.ResponseBody
import rules.RuleData
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import app.values.AttributeValue
import app.values.DateValue

/**
 * Holds a [type] tag with up to two values; depending on how it was built it matches rules,
 * converts response bodies or describes its values.
 */
open class ValueWrapper(
    @JvmField val type: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
) : Converter<ResponseBody, Any?> {
    // Constructor for type 2
    constructor(attrName: String, attrValue: String) : this(2, attrName, attrValue)

    // Constructor for type 1
    constructor(view: View, textView: MaterialTextView) : this(1, textView, view)

    // Constructor for type 4
    constructor(widgetBuilderMeta: WidgetBuilderMeta) : this(4, widgetBuilderMeta, "InApp_9.1.0_NudgeBuilder")

    /**
     * Checks if a device attribute value matches the rule value with the rule's operator.
     * @param deviceValue The value from the device
     * @return true if the device value matches the rule value according to operator
     */
    fun matchesAttribute(deviceValue: Any?): Boolean {
        // This only works when data is a RuleData; any other value makes the cast throw.
        val ruleData = data as RuleData
        val ruleValue = ruleData.value
        val operator = ruleData.operator

        val deviceAttr = AttributeValue(deviceValue)
        val ruleAttr = AttributeValue(ruleValue)
        val expressionEngine = DateOperatorBase()

        // Operators other than exists and is never match.
        return when (operator) {
            "exists" -> deviceAttr.resolve() != null
            "is" -> ComparableUtil.isEqual(deviceAttr, ruleAttr)
            else -> false
        }
    }

    /**
     * Checks if a device date value matches the wrapped date rule in the wrapped [TimeZone].
     */
    fun matchesDateCondition(deviceValue: Any?): Boolean {
        val ruleData = data as RuleData
        val dateRuleType = ruleData.dateType
        val startRuleValue = ruleData.value
        val endRuleValue = ruleData.secondValue
        val comparator = ruleData.operator
        // extra must be a TimeZone; the device value, the rule values and the current time are all
        // read in this zone.
        val timeZone = extra as TimeZone

        val criteria = AbsoluteDateCriteria(timeZone)

        val deviceAttr = DateValue(deviceValue, dateRuleType, comparator, timeZone, isCustomerData = true)
        val startAttr = DateValue(startRuleValue, dateRuleType, comparator, timeZone)
        val endAttr = DateValue(endRuleValue, dateRuleType, comparator, timeZone)

        return when (comparator) {
            // A relative past range runs from the end value up to the inclusive start value
            "between" -> {
                if (dateRuleType == "relative_past") {
                    startAttr.inclusive = true
                    DateRangeRule.isInRange(deviceAttr, endAttr, startAttr)
                } else if (dateRuleType == "relative_future") {
                    // A relative future range runs from the start value up to the inclusive end
                    // value.
                    endAttr.inclusive = true
                    DateRangeRule.isInRange(deviceAttr, startAttr, endAttr)
                } else {
                    DateRangeRule.isInRange(deviceAttr, startAttr, endAttr)
                }
            }

            "inTheLast" -> {
                // The range runs from the rule value up to now, with now expressed as an absolute
                // date in the rule's zone.
                val present = DateValue(criteria.formatDate(Date()), "absolute", "inTheLast", criteria.timeZone)
                DateRangeRule.isInRange(deviceAttr, startAttr, present)
            }
            "inTheNext" -> {
                // The range runs from now up to the inclusive rule value.
                startAttr.inclusive = true
                val present = DateValue(criteria.formatDate(Date()), "absolute", "inTheNext", criteria.timeZone)
                DateRangeRule.isInRange(deviceAttr, present, startAttr)
            }
            "today" -> {
                criteria.isWithinAbsoluteRange(deviceAttr, startAttr)
            }
            "on" -> {
                criteria.isWithinAbsoluteRange(deviceAttr, startAttr)
            }
            "after" -> {
                deviceAttr > startAttr
            }
            "before" -> {
                startAttr.inclusive = true
                deviceAttr < startAttr
            }
            "exists" -> {
                deviceAttr.resolve() != null
            }
            else -> {
                false
            }
        }
    }

    final override fun convert(input: ResponseBody): Any? {
        val parser = data as Gson
        val stringReader = input.charStream()
        val jsonReader = parser.newJsonReader(stringReader)
        // Leniency follows the wrapped parser's setting.

        try {
            val result = (extra as TypeAdapter<*>).read(jsonReader)
            // Content after the first value is rejected, so a body holding two JSON values fails
            // instead of returning only the first.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed on every path, including read errors and the not-fully-consumed
            // error.
            input.close()
        }
    }

    final override fun toString(): String {
        // Types other than 2 and 5 fall back to the default object string.
        return when (type) {
            2 -> "DeviceAttribute(name='${data as String?}', value='${extra as String?}')"
            5 -> "Token(pushToken='${data as String?}', service=${extra as PushProvider?})"
            else -> super.toString()
        }
    }
}
