/*
 * Returns a fixed log message saying the registration check is skipped because user registration
 * is disabled.
 */
package core

internal object RegistrationNotRequiredLog : Function0<Any> {
    override fun invoke(): Any =
        "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required."
}
