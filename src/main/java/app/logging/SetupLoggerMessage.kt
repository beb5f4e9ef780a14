/*
 * Message prefix logged when setupLogger catches a throwable.
 */
package app.logging

internal object SetupLoggerMessage : () -> String {
    override fun invoke(): String = "Core__RemoteLogManager setupLogger() : "
}
