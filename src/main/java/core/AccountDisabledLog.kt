/*
 * Returns a fixed log message saying that a disabled account stops request processing.
 */
package core

internal object AccountDisabledLog : Function0<Any> {
    override fun invoke(): Any = "Core_Utils canProcessRequestInCurrentState() : Account Disabled, cannot process request."
}
