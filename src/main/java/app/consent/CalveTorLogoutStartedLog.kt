/*
 * Supplies the fixed log text for the logout-started notification.
 */
package app.consent

internal object CalveTorLogoutStartedLog : () -> String {
    override fun invoke(): String {
        return "Core_Notifier onLogoutStarted() : "
    }
}
