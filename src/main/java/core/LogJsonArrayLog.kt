/*
 * Returns the log prefix for logJsonArray() as a message-producing function.
 */
package core

public object LogJsonArrayLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils logJsonArray() : "
}
