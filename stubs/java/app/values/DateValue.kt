// Stands in for the messaging SDK's date value of a rule (the SDK's condition evaluator is in no
// file): a rule's or a user's date, resolved to a time as app/time's date rules read it.
package app.values

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * A date of a rule whose [operator] compares it: with [type] "absolute", [input] is a date in the
 * form AbsoluteDateCriteria.formatDate writes ("yyyy-MM-dd'T'HH:mm:ss" in [timeZone]), a [Date] or
 * milliseconds; with "relative_past" or "relative_future" it is a number of days before or after
 * now. A user's date ([isCustomerData]) is a date whatever the rule's [type]. [value] is the time
 * in milliseconds (a Double, as the rules read it), null for a missing or unreadable date.
 */
class DateValue @JvmOverloads constructor(
    private val input: Any?,
    private val type: String?,
    private val operator: String?,
    private val timeZone: TimeZone?,
    private val isCustomerData: Boolean = false,
) : ComparableDate() {

    override val value: Double? = resolve()

    /** Set on the bound of a range that takes in the time equal to it: it orders after that time. */
    var inclusive: Boolean = false

    /** The time in milliseconds, null for a missing or unreadable date. */
    fun resolve(): Double? {
        val days = (input as? Number)?.toDouble() ?: (input as? String)?.toDoubleOrNull()
        return when (if (isCustomerData) "absolute" else type) {
            "relative_past" -> days?.let { System.currentTimeMillis() - it * DAY_MILLIS }
            "relative_future" -> days?.let { System.currentTimeMillis() + it * DAY_MILLIS }
            else -> when (input) {
                is Number -> input.toDouble()
                is Date -> input.time.toDouble()
                is String -> parse(input)
                else -> null
            }
        }
    }

    override fun compareTo(other: ComparableDate): Int {
        val order = super.compareTo(other)
        if (order != 0 || value == null) return order
        return inclusive.compareTo((other as? DateValue)?.inclusive == true)
    }

    private fun parse(date: String): Double? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        if (timeZone != null) {
            format.timeZone = timeZone
        }
        return try {
            format.parse(date)?.time?.toDouble()
        } catch (e: ParseException) {
            null
        }
    }

    private companion object {
        const val DAY_MILLIS = 86_400_000.0
    }
}
