package trigger.campaign

import android.content.ContentValues
import android.database.Cursor
import app.campaign.trigger.TriggerCampaignEntity
import app.config2.Event
import models.CampaignModule
import org.json.JSONObject

/**
 * Converts rows of TRIGGERED_CAMPAIGN_PATHS to campaigns and back. Rows are read in the column
 * order of CampaignColumns.columns; the last performed primary event is kept as JSON text.
 */
internal class TriggerCampaignMarshaller {

    /** The first column of the cursor's first row, or null when there is no row. */
    fun fromCursorToJson(cursor: Cursor?): String? {
        if (cursor == null || !cursor.moveToFirst()) return null
        return cursor.getString(0)
    }

    /** Every row of the cursor as a campaign; the cursor must hold the CampaignColumns columns. */
    fun fromCursor(cursor: Cursor?): List<TriggerCampaignEntity> {
        val campaigns = mutableListOf<TriggerCampaignEntity>()
        if (cursor == null || !cursor.moveToFirst()) return campaigns
        do {
            val path = cursor.getString(2)
            val event = cursor.getString(6)
            campaigns.add(
                TriggerCampaignEntity(
                    campaignId = cursor.getString(0),
                    campaignModule = CampaignModule.valueOf(cursor.getString(1)),
                    campaignPath = if (path.isNullOrEmpty()) null else JSONObject(path),
                    primaryEventTime = cursor.getLong(3),
                    campaignExpiryTime = cursor.getLong(4),
                    allowedDurationForSecondaryCondition = cursor.getLong(5),
                    lastPerformedPrimaryEvent = if (event.isNullOrEmpty()) null else eventFromJson(JSONObject(event))
                )
            )
        } while (cursor.moveToNext())
        return campaigns
    }

    fun toContentValues(campaign: TriggerCampaignEntity): ContentValues = ContentValues().apply {
        put("campaign_id", campaign.campaignId)
        put("module", campaign.campaignModule.toString())
        put("trigger_campaign_path", campaign.campaignPath?.toString())
        put("primary_event_time", campaign.primaryEventTime)
        put("campaign_expiry_time", campaign.campaignExpiryTime)
        put("allowed_duration_for_secondary_condition", campaign.allowedDurationForSecondaryCondition)
        put("last_performed_primary_event", campaign.lastPerformedPrimaryEvent?.let { eventToJson(it).toString() })
    }

    private fun eventToJson(event: Event): JSONObject = JSONObject()
        .put("name", event.name)
        .put("attributes", event.attributes)
        .put("isInteractive", event.isInteractive)

    private fun eventFromJson(json: JSONObject): Event = Event(
        json.getString("name"),
        json.optJSONObject("attributes") ?: JSONObject(),
        json.optBoolean("isInteractive", true)
    )
}
