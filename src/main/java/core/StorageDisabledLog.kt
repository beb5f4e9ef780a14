/*
 * Returns a fixed log message saying that disabled storage or API calls block the request.
 */
package core

internal object StorageDisabledLog : Function0<Any> {
    override fun invoke(): Any =
        "Core_Utils canProcessRequestInCurrentState() : Storage and/or API call are disabled, cannot process request"
}
