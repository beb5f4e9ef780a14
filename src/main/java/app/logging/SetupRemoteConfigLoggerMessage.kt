/*
 * Message logged at the start of scheduleRemoteLogSync.
 */
package app.logging

internal object SetupRemoteConfigLoggerMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager setupRemoteConfigLogger() : "
}
