package inapp

import app.campaign.Campaign
import java.util.concurrent.ScheduledFuture

/**
 * Data class conveying delayed campaign data.
 *
 * @param payload Campaign payload
 * @param scheduledFuture Scheduled future
 */
internal data class DelayedInAppData(
    val payload: Campaign,
    val scheduledFuture: ScheduledFuture<*>,
)
