/*
 * Supplies, only when invoked, the log text for a missing security module.
 */
package app.security

internal object LoadHandlerErrorMessage : Function0<String> {
    override fun invoke(): String {
        return "${SecurityModule.TAG} loadHandler() : Security module not found"
    }
}
