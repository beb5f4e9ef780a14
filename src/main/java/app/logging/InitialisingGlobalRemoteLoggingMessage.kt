/*
 * Message logged when the shared remote log adapter is first being registered.
 */
package app.logging

internal object InitialisingGlobalRemoteLoggingMessage : () -> String {
    override fun invoke(): String =
        "Core__RemoteLogManager addRemoteAdaptersIfRequired() : initialising global remote logging"
}
