// Stands in for the messaging SDK's push campaign (its push-base module is in no file): what
// core.internal.PushPayloadHandler parses a push payload into and NotificationHandler shows.
package app.push

import android.os.Bundle
import app.accessibility.AccessibilityData
import payload.PayloadMeta
import template.PushActionItem

/** A received push campaign; [payload] is the push as received, which a tap hands on. */
class CampaignData(
    val notificationType: String,
    val campaignId: String,
    val text: CampaignAttributes,
    val imageUrl: String?,
    var channelId: String,
    val inboxExpiry: Long,
    val actionButtons: List<PushActionItem>,
    val addOnFeatures: PayloadSettings,
    val payload: Bundle,
    val campaignContext: PayloadMeta,
    val animatedImageUrl: String?,
    val imageAccessibility: AccessibilityData?,
    val animatedImageAccessibility: AccessibilityData?
) {
    /** The push's link, which a tap on the notification opens. */
    val deepLink: String? get() = payload.getString("gcm_webUrl")

    /** A push names no landing page apart from its link. */
    val landingPage: String? get() = null
}
