package pelrotro.core

import android.content.Context
import android.os.Bundle
import app.config2.SdkInstanceContext
import app.push.notification.NotificationHandler

/**
 * Fetches the push campaigns that did not reach the device as push messages and shows them as
 * notifications.
 */
class CampaignSyncHandler(private val sdkInstance: SdkInstanceContext) {

    val tag = "PelroTro_6.0.0_SyncHandler"

    /**
     * Fetches and shows the waiting campaigns, unless the last fetch is more recent than the
     * minimum sync interval and the sync is not forced.
     */
    fun fetchAndShowCampaignsIfRequired(context: Context, isForceSync: Boolean) {
        try {
            val repository = PelroTroInstanceRegistry.getCampaignModule(context, sdkInstance)
            val now = System.currentTimeMillis()
            if (!isForceSync && repository.getLastSyncTime() + MIN_SYNC_INTERVAL > now) {
                sdkInstance.logger.log { "$tag fetchAndShowCampaignsIfRequired() : synced recently, will not sync." }
                return
            }
            val campaigns = repository.fetchCampaigns() ?: return
            repository.storeLastSyncTime(now)
            sdkInstance.logger.log { "$tag fetchAndShowCampaignsIfRequired() : ${campaigns.size} campaigns" }
            val notificationHandler = NotificationHandler(sdkInstance)
            for (campaign in campaigns) {
                val payload = Bundle()
                campaign.forEach { (key, value) -> payload.putString(key, value) }
                notificationHandler.handlePushPayload(context, payload)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag fetchAndShowCampaignsIfRequired() : " }
        }
    }

    private companion object {
        /** Fetches closer together than this are skipped unless forced: 15 minutes. */
        const val MIN_SYNC_INTERVAL = 15 * 60 * 1000L
    }
}
