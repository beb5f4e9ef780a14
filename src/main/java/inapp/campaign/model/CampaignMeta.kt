/*
 * Immutable metadata for one in-app campaign: identity, timing, display and delivery rules,
 * trigger, placement and delay. As a data class, its equality and copies cover every field.
 */
package inapp.campaign.model

import app.actions.BannerPosition
import campaign.CampaignContext
import inapp.CampaignSubType
import inapp.DisplayType

/**
 * Trigger, context, display type and position may be null. Duplicate orientations collapse because
 * supportedOrientations is a set.
 */
data class CampaignMeta(
    val campaignId: String,
    val campaignName: String,
    val expiryTime: Long,
    val lastUpdatedTime: Long,
    val displayControl: DisplayControl,
    val templateType: String,
    val deliveryControl: DeliveryControl,
    val trigger: Trigger?,
    val campaignContext: CampaignContext?,
    val inAppType: DisplayType?,
    val supportedOrientations: Set<String>,
    val campaignSubType: CampaignSubType,
    val position: BannerPosition?,
    val isTestCampaign: Boolean,
    val delay: CampaignDelay
)
