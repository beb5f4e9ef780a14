package trigger.model

import app.config2.Event
import models.CampaignModule
import models.PathNode

/**
 * A triggered campaign being evaluated: its path (campaignStateList, the nodes with their match
 * state), when its primary event happened, how long the secondary events may take, and when the
 * campaign expires (all times in millis).
 */
data class ActiveCampaign(
    val campaignModule: CampaignModule,
    val campaignId: String,
    val campaignExpiryTime: Long,
    val campaignStateList: Set<PathNode>,
    val primaryEventTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val lastPerformedPrimaryEvent: Event?
)
