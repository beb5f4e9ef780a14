// Stands in for the messaging SDK's push campaign store (its push-base module is in no file), which
// app.push.notification.CreateAddressCoroutine hands out and RepositoryLogMessage and
// CampaignLogMessage log for.
package app.push.logging

import android.content.Context
import android.os.Bundle
import app.config2.SdkInstanceContext
import org.json.JSONObject

/** A stored campaign: its context attributes and id as a payload. */
class StoredCampaign(val payload: Bundle)

/**
 * The campaigns shown, by id and by notification tag, and the last one shown, kept in the
 * instance's preferences.
 */
class LocalRepository(context: Context, sdkInstance: SdkInstanceContext) {

    private val preferences =
        context.getSharedPreferences("pref_moe_push_" + sdkInstance.instanceMeta.appId, Context.MODE_PRIVATE)

    val localRepository: LocalRepository get() = this

    fun saveCampaign(attributes: Map<String, Any?>, campaignId: String, tag: String?) {
        val stored = JSONObject().put("attributes", JSONObject(attributes)).put("savedAt", System.currentTimeMillis())
        val editor = preferences.edit().putString(CAMPAIGN + campaignId, stored.toString())
        if (tag != null) editor.putString(TAG + tag, campaignId)
        editor.apply()
    }

    fun saveLastCampaignId(campaignId: String) = preferences.edit().putString("last_campaign_id", campaignId).apply()

    fun saveLastNotificationTag(tag: String) = preferences.edit().putString("last_notification_tag", tag).apply()

    fun getLastCampaignId(): String? = preferences.getString("last_campaign_id", null)

    fun getLastNotificationTag(): String = preferences.getString("last_notification_tag", "") ?: ""

    fun doesCampaignExist(campaignId: String): Boolean = preferences.contains(CAMPAIGN + campaignId)

    fun getPayloadByTag(tag: String): StoredCampaign? = preferences.getString(TAG + tag, null)?.let(::getCampaignPayload)

    fun getCampaignPayload(campaignId: String): StoredCampaign? {
        val stored = preferences.getString(CAMPAIGN + campaignId, null) ?: return null
        val attributes = JSONObject(stored).getJSONObject("attributes")
        val payload = Bundle()
        for (key in attributes.keys()) payload.putString(key, attributes.get(key).toString())
        payload.putString("gcm_campaign_id", campaignId)
        return StoredCampaign(payload)
    }

    /** Forgets the campaigns stored before [before] (epoch millis). */
    fun deleteCampaignsSavedBefore(before: Long) {
        val editor = preferences.edit()
        for ((key, value) in preferences.all) {
            if (key.startsWith(CAMPAIGN) && JSONObject(value as String).getLong("savedAt") < before) editor.remove(key)
        }
        editor.apply()
    }

    private companion object {
        const val CAMPAIGN = "campaign_"
        const val TAG = "tag_"
    }
}
