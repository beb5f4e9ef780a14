/*
 * Message text for the step that disables the remote logger.
 */
package app.logging

internal object DisablingRemoteLoggingMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager disableLogger() : disabling remote logging"
}
