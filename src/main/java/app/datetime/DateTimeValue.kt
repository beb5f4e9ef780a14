package app.datetime

import app.rules2.TimeFrame
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * A date condition value. ABSOLUTE values are ISO-8601 texts (an instant such as
 * "2024-05-01T09:30:00.000Z", a local date-time or a plain date); PAST and FUTURE values are a
 * number of days before or after now. Dates are read in the device's time zone.
 */
class DateTimeValue(val value: String, val timeFrame: TimeFrame) {

    private val timeZone = TimeZone.currentSystemDefault()

    fun toDateValue(): LocalDateTime = when (timeFrame) {
        TimeFrame.ABSOLUTE -> parse(value)
        TimeFrame.PAST -> Clock.System.now().minus(days(), DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
        TimeFrame.FUTURE -> Clock.System.now().plus(days(), DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
    }

    /** True when this value falls on the same calendar day as other. */
    fun isSameDay(other: LocalDateTime): Boolean = toDateValue().date == other.date

    /** True when this value lies between start and end, both included. */
    fun isInRange(start: LocalDateTime, end: LocalDateTime): Boolean {
        val date = toDateValue()
        return date >= start && date <= end
    }

    private fun days(): Long = value.trim().toDouble().toLong()

    private fun parse(text: String): LocalDateTime {
        val trimmed = text.trim()
        return try {
            Instant.parse(trimmed).toLocalDateTime(timeZone)
        } catch (e: IllegalArgumentException) {
            try {
                LocalDateTime.parse(trimmed)
            } catch (e2: IllegalArgumentException) {
                LocalDate.parse(trimmed).atTime(0, 0)
            }
        }
    }
}
