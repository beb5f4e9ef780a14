/*
 * Returns the log prefix for isMainThread() as a message-producing function.
 */
package core

internal object MainThreadCheckLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils isMainThread() : "
}
