/*
 * Holds one trigger campaign's state: its id, module, optional path, the primary event time,
 * expiry time, the allowed window for a secondary condition, and the last primary event, which may
 * be null.
 */
package app.campaign.trigger

import models.CampaignModule
import app.config2.Event
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject?,
    val primaryEventTime: Long,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val lastPerformedPrimaryEvent: Event?
)
