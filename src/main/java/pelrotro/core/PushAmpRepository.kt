package pelrotro.core

import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.core.storage.AppStorage
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the Push Amp module of an SDK instance keeps on the device (the time of its last campaign
 * sync, in the instance's preferences) and fetches from the SDK's server (the campaigns).
 */
class PushAmpRepository(
    private val context: Context,
    private val storage: AppStorage,
    private val sdkInstance: SdkInstanceContext
) {

    val tag = "PelroTro_6.0.0_PushAmpRepository"

    fun getLastSyncTime(): Long = storage.preference.getLong(KEY_LAST_SYNC_TIME, 0L)

    fun storeLastSyncTime(time: Long) {
        storage.preference.putLong(KEY_LAST_SYNC_TIME, time)
    }

    /** Forgets the last sync, so the next sync fetches every waiting campaign. */
    fun clear() {
        storage.preference.remove(KEY_LAST_SYNC_TIME)
    }

    /**
     * The campaigns waiting for the device, each a push payload of text values; null when the
     * server could not be reached or answered with an error.
     */
    fun fetchCampaigns(): List<Map<String, String>>? {
        val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
        val response = sessionHandler.remoteRepository.fetchPushAmpCampaigns(
            sessionHandler.localRepository.getDeviceId(),
            getLastSyncTime()
        )
        if (!response.isSuccess) {
            sdkInstance.logger.log(1) { "$tag fetchCampaigns() : $response" }
            return null
        }
        val campaigns = JSONObject(response.body ?: "{}").optJSONArray("campaigns") ?: JSONArray()
        return (0 until campaigns.length()).mapNotNull { index ->
            val campaign = campaigns.optJSONObject(index) ?: return@mapNotNull null
            campaign.keys().asSequence().associateWith { key -> campaign.optString(key) }
        }
    }

    private companion object {
        const val KEY_LAST_SYNC_TIME = "push_amp_last_sync_time"
    }
}
