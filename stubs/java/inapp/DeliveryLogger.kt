// Stands in for the messaging SDK's in-app delivery logger (not in the tree): it keeps why campaigns were not shown and
// writes them to the instance's stats table; the SDK's stats upload (its server) is not served. Only what the in-app
// classes in the build call.
package inapp

import android.content.ContentValues
import android.content.Context
import app.config2.SdkInstanceContext
import app.core.storage.StorageProvider
import evaluation.EligibilityReason
import inapp.campaign.model.InAppCampaign
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import app.campaign.Campaign

class DeliveryLogger(private val sdkInstance: SdkInstanceContext) {

    private val tag = "${InAppConstants.TAG}_DeliveryLogger"

    /** Campaign id to reason to the times (millis) the campaign was not shown for it. */
    private val stats = JSONObject()

    /** Records that [campaigns] were not shown for [eligibilityReason]. */
    @Synchronized
    fun updateStatsForCampaigns(campaigns: List<InAppCampaign>, eligibilityReason: EligibilityReason) {
        val time = System.currentTimeMillis()
        for (campaign in campaigns) {
            val reasons = stats.optJSONObject(campaign.campaignMeta.campaignId) ?: JSONObject()
            stats.put(campaign.campaignMeta.campaignId, reasons.put(eligibilityReason.name, (reasons.optJSONArray(eligibilityReason.name) ?: JSONArray()).put(time)))
        }
        sdkInstance.logger.log { "$tag updateStatsForCampaigns() : ${campaigns.map { it.campaignMeta.campaignId }}, $eligibilityReason" }
    }

    /** Writes the recorded stats to the instance's stats table (INAPP_STATS) and starts over. */
    @Synchronized
    fun flushStats(context: Context) {
        if (stats.length() == 0) return
        val values = ContentValues()
        values.put("timestamp", System.currentTimeMillis())
        values.put("request_id", UUID.randomUUID().toString())
        values.put("payload", JSONObject().put("stats", stats).toString())
        StorageProvider.getInstance(context, sdkInstance).databaseHelper.insertRow("INAPP_STATS", values)
        sdkInstance.logger.log { "$tag flushStats() : $stats" }
        stats.keys().asSequence().toList().forEach(stats::remove)
    }

    /** Records that the campaign [payload] was not shown for [eligibilityReason]. */
    fun log(payload: Campaign, eligibilityReason: EligibilityReason) = logEvent(payload, eligibilityReason.name)

    /** Records that the campaign [payload] was not shown for the reason code [reason] (such as "IMP_ANTR_CMP_VISB"). */
    @Synchronized
    fun logEvent(payload: Campaign, reason: String) {
        val reasons = stats.optJSONObject(payload.campaignId) ?: JSONObject()
        stats.put(payload.campaignId, reasons.put(reason, (reasons.optJSONArray(reason) ?: JSONArray()).put(System.currentTimeMillis())))
        sdkInstance.logger.log { "$tag logEvent() : ${payload.campaignId}, $reason" }
    }
}
