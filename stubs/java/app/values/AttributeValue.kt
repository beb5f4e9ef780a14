// Stands in for the messaging SDK's attribute value of a rule (the SDK's condition evaluator is in no
// file): a user's or a rule's attribute, as app/time's rules compare it.
package app.values

import org.json.JSONObject

/**
 * An attribute [input] of a rule; [value] is the attribute, null where none. Two numbers compare
 * by amount, other values by their text.
 */
class AttributeValue(private val input: Any?) : ComparableValue(), Comparable<AttributeValue> {

    override val value: Any? = resolve()

    /** The attribute, or null for a missing one (null or JSON null). */
    fun resolve(): Any? = if (input == JSONObject.NULL) null else input

    override fun compareTo(other: AttributeValue): Int {
        val first = value
        val second = other.value
        if (first is Number && second is Number) {
            return first.toDouble().compareTo(second.toDouble())
        }
        return compareValues(first?.toString(), second?.toString())
    }
}
