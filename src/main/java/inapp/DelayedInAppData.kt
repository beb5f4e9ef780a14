package inapp

import app.campaign.Campaign
import java.util.concurrent.ScheduledFuture

/**
 * Data class conveying delayed campaign data.
 *
 * @param inAppPayload Campaign payload
 * @param scheduledFuture Scheduled future
 */
internal data class DelayedInAppData(
    val inAppPayload: Campaign,
    val scheduledFuture: ScheduledFuture<*>,
)
