/*
 * Returns the log prefix for postOnMainThread() as a message-producing function.
 */
package core

internal object PostOnMainThreadLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils postOnMainThread() : "
}
