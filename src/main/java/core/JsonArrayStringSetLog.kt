/*
 * Returns the log prefix for jsonArrayToStringSet() as a message-producing function.
 */
package core

internal object JsonArrayStringSetLog : Function0<Any> {
    override fun invoke(): Any = "Core_ApiUtils jsonArrayToStringSet() : "
}
