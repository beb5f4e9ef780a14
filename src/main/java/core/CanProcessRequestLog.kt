/*
 * Returns a fixed log message announcing the check on whether a request can be processed in the
 * current state.
 */
package core

internal object CanProcessRequestLog : Function0<Any> {
    override fun invoke(): Any =
        "Core_Utils canProcessRequestInCurrentState() : Check if SDK can process request  in current state."
}
