/*
 * Message logged at the start of refreshRemoteLogConfig.
 */
package app.logging

internal object SetupSdkDebuggerLoggerMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager setupSDKDebuggerLogger() : "
}
