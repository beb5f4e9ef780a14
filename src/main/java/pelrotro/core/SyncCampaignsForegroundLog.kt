/*
 * Log message for performBackgroundSync skipping the sync because the app is in the foreground.
 */
package pelrotro.core

object SyncCampaignsForegroundLog : () -> String {
    override fun invoke(): String {
        return "${BackgroundSyncManager.TAG} syncCampaigns() : cannot trigger background sync, app is in foreground."
    }
}
