// Stands in for the messaging SDK's in-app campaign payload (its in-app runtime is not in the tree); only the members
// the nudge builders and the rating widget call.
package app.inapp.model

/** An in-app campaign: its id and its template type (such as "NON_INTRUSIVE" for a nudge). */
class CampaignPayload(val campaignId: String, val templateType: String) {

    /** The campaign's id, as the rating widget reads it. */
    val id: String
        get() = campaignId

    /** The template type, as the rating widget reads it. */
    val campaignType: String
        get() = templateType

    override fun toString(): String = "CampaignPayload(campaignId=$campaignId, templateType=$templateType)"
}
