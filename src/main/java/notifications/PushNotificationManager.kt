package notifications

import android.content.Context

/**
 * Keeps whether the user allows push notifications, as last reported by the screens that read the
 * system setting (home page consent, account screen).
 */
class PushNotificationManager private constructor() {

    fun updateNotificationStatus(context: Context, enabled: Boolean) {
        context.applicationContext
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_ENABLED, enabled)
            .apply()
    }

    companion object {
        private const val PREFERENCES = "push_notification_status"
        private const val KEY_ENABLED = "notifications_enabled"

        @Volatile
        private var instance: PushNotificationManager? = null

        @JvmStatic
        fun getInstance(): PushNotificationManager =
            instance ?: synchronized(this) {
                instance ?: PushNotificationManager().also { instance = it }
            }
    }
}
