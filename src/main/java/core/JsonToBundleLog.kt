/*
 * Returns the log prefix for jsonToBundle() as a message-producing function.
 */
package core

public object JsonToBundleLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils jsonToBundle() : "
}
