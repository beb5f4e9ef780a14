/*
 * Message logged each time addRemoteAdapters is entered.
 */
package app.logging

internal object RemoteAdaptersMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager addRemoteAdaptersIfRequired() : "
}
