// Stands in for the messaging SDK's local in-app repository (not in the tree): the campaigns kept in the instance's
// database (table INAPP_V3); only what store/InAppRepository calls.
package app.inapp.repository

import android.content.ContentValues
import android.content.Context
import app.config2.SdkInstanceContext
import app.core.storage.AppStorage
import app.diagnostics.QueryRequest
import app.diagnostics.WhereClause
import app.lifecycle2.decryptIfRequired
import app.lifecycle2.encryptIfRequired
import org.json.JSONArray
import org.json.JSONObject

class LocalRepositoryImpl(val context: Context, private val storage: AppStorage, val sdkInstance: SdkInstanceContext) {

    /** Starts the log lines of the repository's operations (app/inapp/repository's log suppliers). */
    val tag = "InApp_9.1.0_LocalRepositoryImpl"

    /** Keeps [campaigns] (each as the server sent it, with its "campaign_id") in place of those kept before. */
    fun storeCampaigns(campaigns: JSONArray) {
        val database = storage.databaseHelper
        database.deleteRow("INAPP_V3", null)
        for (i in 0 until campaigns.length()) {
            val campaign = campaigns.getJSONObject(i)
            val values = ContentValues()
            values.put("campaign_id", campaign.getString("campaign_id"))
            values.put("status", "ACTIVE")
            values.put("last_received_time", System.currentTimeMillis())
            values.put("campaign_meta", context.encryptIfRequired(sdkInstance, campaign.toString()))
            database.insertRow("INAPP_V3", values)
        }
    }

    /** The kept campaign [campaignId] as the server sent it, or null when none is kept. */
    fun getCampaignById(campaignId: String): JSONObject? {
        val query = QueryRequest(arrayOf("campaign_meta"), WhereClause("campaign_id = ?", arrayOf(campaignId)))
        storage.databaseHelper.query("INAPP_V3", query)?.use { cursor ->
            if (cursor.moveToFirst()) return JSONObject(context.decryptIfRequired(sdkInstance, cursor.getString(0)) ?: return null)
        }
        return null
    }

    /** The kept campaigns as the server sent them, in the order they were kept. */
    fun getCampaigns(): List<JSONObject> {
        val campaigns = ArrayList<JSONObject>()
        storage.databaseHelper.query("INAPP_V3", QueryRequest(arrayOf("campaign_meta")))?.use { cursor ->
            while (cursor.moveToNext()) {
                context.decryptIfRequired(sdkInstance, cursor.getString(0))?.let { campaigns.add(JSONObject(it)) }
            }
        }
        return campaigns
    }

    /** Keeps the running test in-app session, [sessionJson], in the instance's preferences. */
    fun storeSessionJson(sessionJson: String) {
        storage.preference.putString(TEST_SESSION_KEY, sessionJson)
    }

    /** The kept test in-app session, or null when none is kept. */
    fun getSessionJson(): String? = storage.preference.getString(TEST_SESSION_KEY, null)

    /** Forgets the kept test in-app session. */
    fun clearSessionJson() {
        storage.preference.remove(TEST_SESSION_KEY)
    }

    /** Forgets the kept test in-app session and the kept campaigns. */
    fun clearData() {
        clearSessionJson()
        storage.databaseHelper.deleteRow("INAPP_V3", null)
    }

    private companion object {
        const val TEST_SESSION_KEY = "test_inapp_session"
    }
}
