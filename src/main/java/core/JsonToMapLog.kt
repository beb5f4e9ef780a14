/*
 * Returns the log prefix for jsonToMap() as a message-producing function.
 */
package core

public object JsonToMapLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils jsonToMap() : "
}
