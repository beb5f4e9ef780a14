/*
 * Message logged when an instance gets its own remote log adapter.
 */
package app.logging

internal object AddingInstanceRemoteAdaptersMessage : () -> String {
    override fun invoke(): String =
        "Core__RemoteLogManager addRemoteAdaptersIfRequired() : adding instance remote log adapters"
}
