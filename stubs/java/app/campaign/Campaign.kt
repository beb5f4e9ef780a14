// Stands in for the messaging SDK's in-app campaign payload (in no file): the campaign a view shows; only what the in-app
// classes in the build read.
package app.campaign

import campaign.CampaignContext
import inapp.DisplayType
import inapp.campaign.model.CampaignMeta

/**
 * The shown campaign [campaignId] ([campaignName]) of the template [templateType] and its [campaignContext]: one that
 * takes over the screen ([presentationType] "GENERAL") or a nudge beside the content ("NON_INTRUSIVE"), drawn as
 * [displayType], closing itself after [autoDismissInterval] millis (0: it stays until closed).
 */
open class Campaign(
    val campaignId: String,
    val campaignName: String,
    val templateType: String,
    val campaignContext: CampaignContext?,
    val presentationType: String = "GENERAL",
    val displayType: DisplayType = DisplayType.NATIVE,
    val autoDismissInterval: Long = 0L
) {

    /** The campaign of the kept campaign's settings [meta]. */
    constructor(meta: CampaignMeta) : this(
        meta.campaignId, meta.campaignName, meta.templateType, meta.campaignContext, meta.campaignSubType.name,
        meta.inAppType ?: DisplayType.NATIVE
    )

    override fun toString(): String =
        "${javaClass.simpleName}(campaignId=$campaignId, campaignName=$campaignName, templateType=$templateType, " +
            "presentationType=$presentationType, displayType=$displayType)"
}
