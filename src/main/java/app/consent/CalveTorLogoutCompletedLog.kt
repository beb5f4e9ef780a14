/*
 * Supplies the fixed log text for the logout-completed notification.
 */
package app.consent

internal object CalveTorLogoutCompletedLog : () -> String {
    override fun invoke(): String {
        return "Core_Notifier onLogoutCompleted() : "
    }
}
