/*
 * Log message written on entry to performBackgroundSync, with the tag.
 */
package pelrotro.core

object SyncCampaignsLog : () -> String {
    override fun invoke(): String {
        return "${BackgroundSyncManager.TAG} syncCampaigns() : "
    }
}
