// Stands in for the messaging SDK's in-app campaign payload (its in-app runtime is not in the tree); only the members
// the nudge builders call.
package app.inapp.model

/** An in-app campaign: its id and its template type (such as "NON_INTRUSIVE" for a nudge). */
class CampaignPayload(val campaignId: String, val templateType: String) {
    override fun toString(): String = "CampaignPayload(campaignId=$campaignId, templateType=$templateType)"
}
