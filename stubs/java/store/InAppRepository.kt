// Stands in for the messaging SDK's in-app campaign repository (not in the tree): the campaigns synced from the SDK's
// server, kept in the instance's database; only what the in-app classes call.
package store

import android.content.ContentValues
import android.content.Context
import app.config2.SdkInstanceContext
import app.core.storage.StorageProvider
import app.diagnostics.QueryRequest
import app.diagnostics.WhereClause
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import app.network.RemoteRepository
import inapp.InstanceRegistry
import inapp.campaign.model.InAppCampaign
import org.json.JSONObject
import repository.InAppCampaignMapper

/**
 * The in-app campaigns of one SDK instance. A campaign from the server is {"campaign_id", "expiry_time" (seconds),
 * "trigger" (its path for the trigger evaluator), "payload" (its message: "title", "message" and "actions")}; this
 * repository keeps it (table INAPP_V3), the in-app state its model, and the trigger evaluator its path.
 */
class InAppRepository(private val context: Context, val sdkInstance: SdkInstanceContext) {

    private val tag = "InApp_9.1.0_InAppRepository"

    /** Fetches the campaigns from the SDK's server and keeps them in place of those kept before. */
    @Synchronized
    fun sync() {
        val response = RemoteRepository(sdkInstance).fetchInAppCampaigns()
        if (!response.isSuccess) {
            sdkInstance.logger.log { "$tag sync() : campaigns not fetched, $response" }
            return
        }
        val campaigns = JSONObject(response.body ?: return).getJSONArray("campaigns")
        val database = StorageProvider.getInstance(context, sdkInstance).databaseHelper
        val kept = ArrayList<InAppCampaign>()
        database.deleteRow("INAPP_V3", null)
        for (i in 0 until campaigns.length()) {
            val campaign = campaigns.getJSONObject(i)
            kept.add(InAppCampaignMapper().toInAppCampaign(campaign))
            val values = ContentValues()
            values.put("campaign_id", campaign.getString("campaign_id"))
            values.put("status", "ACTIVE")
            values.put("last_received_time", System.currentTimeMillis())
            values.put("campaign_meta", context.encryptIfRequired(sdkInstance, campaign.toString()))
            database.insertRow("INAPP_V3", values)
        }
        InstanceRegistry.getInAppController(sdkInstance).campaigns = kept
        sdkInstance.logger.log { "$tag sync() : campaigns kept ${kept.map { it.campaignMeta.campaignId }}" }
        // The trigger evaluator takes the campaigns' paths in place of those it had.
        InstanceRegistry.getTriggeredInAppHandler(context, sdkInstance).syncCampaignState()
    }

    /** The kept campaign [campaignId] as the server sent it, or null when none is kept. */
    fun getCampaignById(campaignId: String): JSONObject? {
        val database = StorageProvider.getInstance(context, sdkInstance).databaseHelper
        val query = QueryRequest(arrayOf("campaign_meta"), WhereClause("campaign_id = ?", arrayOf(campaignId)))
        database.query("INAPP_V3", query)?.use { cursor ->
            if (cursor.moveToFirst()) return JSONObject(context.decryptIfRequired(sdkInstance, cursor.getString(0)) ?: return null)
        }
        return null
    }
}
