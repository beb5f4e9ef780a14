// Stands in for the messaging SDK's in-app campaign repository (not in the tree): the campaigns synced from the SDK's
// server, kept in the instance's database; only what the in-app controller calls.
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
import models.CampaignModule
import org.json.JSONObject
import trigger.evaluator.CampaignHandler

/**
 * The in-app campaigns of one SDK instance. A campaign from the server is {"campaign_id", "expiry_time" (seconds),
 * "trigger" (its path for the trigger evaluator), "payload" (its message: "title", "message" and "actions")}; the
 * trigger evaluator keeps its path and this repository its message (table INAPP_V3).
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
        val handler = CampaignHandler(context, sdkInstance, CampaignModule.IN_APP)
        val database = StorageProvider.getInstance(context, sdkInstance).databaseHelper
        val campaignIds = mutableSetOf<String>()
        database.deleteRow("INAPP_V3", null)
        for (i in 0 until campaigns.length()) {
            val campaign = campaigns.getJSONObject(i)
            val campaignId = campaign.getString("campaign_id")
            campaignIds.add(campaignId)
            handler.updateCampaignsForEvaluation(campaignId, campaign.getJSONObject("trigger"), campaign.getLong("expiry_time") * 1000)
            val values = ContentValues()
            values.put("campaign_id", campaignId)
            values.put("status", "ACTIVE")
            values.put("last_received_time", System.currentTimeMillis())
            values.put("campaign_meta", context.encryptIfRequired(sdkInstance, campaign.getJSONObject("payload").toString()))
            database.insertRow("INAPP_V3", values)
        }
        handler.removeNonActiveCampaign(campaignIds)
        sdkInstance.logger.log { "$tag sync() : campaigns kept $campaignIds" }
    }

    /** The message of the kept campaign [campaignId], or null when none is kept. */
    fun getCampaignById(campaignId: String): JSONObject? {
        val database = StorageProvider.getInstance(context, sdkInstance).databaseHelper
        val query = QueryRequest(arrayOf("campaign_meta"), WhereClause("campaign_id = ?", arrayOf(campaignId)))
        database.query("INAPP_V3", query)?.use { cursor ->
            if (cursor.moveToFirst()) return JSONObject(context.decryptIfRequired(sdkInstance, cursor.getString(0)) ?: return null)
        }
        return null
    }
}
