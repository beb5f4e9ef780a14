/*
 * Returns a fixed log message saying that registration is enabled but the user is unregistered.
 */
package core

internal object UserNotRegisteredLog : Function0<Any> {
    override fun invoke(): Any =
        "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered."
}
