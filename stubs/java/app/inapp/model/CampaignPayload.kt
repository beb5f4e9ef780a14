// Stands in for the messaging SDK's in-app campaign payload (its in-app runtime is not in the tree); only the members
// the nudge builders and the rating widget call.
package app.inapp.model

/**
 * An in-app campaign: its id, its template type (such as "NON_INTRUSIVE" for a nudge) and the style of the primary
 * container of its layout, where it has one.
 */
class CampaignPayload(
    val campaignId: String,
    val templateType: String,
    val primaryContainer: inapp.style.ContainerStyle? = null
) {

    /** The campaign's id, as the rating widget reads it. */
    val id: String
        get() = campaignId

    /** The template type, as the rating widget reads it. */
    val campaignType: String
        get() = templateType

    override fun toString(): String = "CampaignPayload(campaignId=$campaignId, templateType=$templateType)"
}
