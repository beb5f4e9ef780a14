/*
 * Returns a fixed log message saying that registration is enabled and all registration checks
 * passed.
 */
package core

internal object UserRegistrationPassedLog : Function0<Any> {
    override fun invoke(): Any =
        "Core_Utils isUserRegistered(): User registration is enabled, all checks passed."
}
