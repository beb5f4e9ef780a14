// Stands in for the messaging SDK's in-app payload helpers (its in-app runtime is not in the tree), as
// app/inapp2/InAppWidgetStore calls them.
package app.payload

import app.inapp.model.CampaignPayload

object PayloadUtils {

    /** [payload] as a native campaign, whose layout may have a primary container; an HTML campaign is none. */
    fun getNativeCampaignPayload(payload: CampaignPayload): CampaignPayload {
        check(payload.templateType != "HTML") { "Campaign ${payload.campaignId} is an HTML campaign" }
        return payload
    }
}
