// Stands in for the messaging SDK's date operand of a rule (the SDK's condition evaluator is in no
// file): a value that app/time's date rules order by time.
package app.values

/** A rule value resolved to a time in milliseconds; dates compare by that time, none first. */
abstract class ComparableDate : ComparableValue(), Comparable<ComparableDate> {

    abstract override val value: Double?

    override fun compareTo(other: ComparableDate): Int = compareValues(value, other.value)
}
