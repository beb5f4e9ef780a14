/*
 * Message text for when remote logs are already disabled.
 */
package app.logging

internal object LogsAlreadyDisabledMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager disableLogger() : logs already disabled"
}
