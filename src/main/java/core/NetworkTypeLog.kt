/*
 * Returns the log prefix for getNetworkType() as a message-producing function.
 */
package core

public object NetworkTypeLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils getNetworkType() : "
}
