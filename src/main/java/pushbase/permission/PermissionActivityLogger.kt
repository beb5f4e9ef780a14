/*
 * Function object that builds a log message for a permission activity, chosen by id. Ids 0 to 9
 * cover the lifecycle callbacks and the steps of requesting notification permission, and any other
 * id gives a generic message.
 */
package pushbase.permission

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionActivityLogger(
    private val activity: PermissionActivity,
    private val id: Int
) : () -> String {

    override fun invoke(): String {
        // The prefix is read from the activity on every call, not captured when the logger is
        // created.
        return when (id) {
            0 -> "${activity.b} onCreate() : "
            1 -> "${activity.b} onPause() : "
            2 -> "${activity.b} onResume() : "
            3 -> "${activity.b} onStart() : "
            4 -> "${activity.b} onStop() : "
            5 -> "${activity.b} requestNotificationPermission() : Requesting permission"
            6 -> "${activity.b} requestNotificationPermission() : "
            7 -> "${activity.b} requestNotificationPermissionLauncher : Permission Granted."
            8 -> "${activity.b} requestNotificationPermissionLauncher : Permission Denied."
            9 -> "${activity.b} requestNotificationPermissionLauncher : Finishing activity."
            else -> "${activity.b} () : "
        }
    }
}
