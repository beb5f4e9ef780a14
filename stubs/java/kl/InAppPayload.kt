// Stands in for the messaging SDK's in-app campaign payload (its in-app runtime is not in the tree), as
// app/core/storage/DataMarshaller shows it through the view handler (inapp/CampaignCache).
package kl

import org.json.JSONObject

/**
 * An in-app campaign to show: its [campaignId], its [templateType] ("SELF_HANDLED" for one the app shows itself), the
 * screen orientations it shows in ("portrait", "landscape") and its [message] as the SDK's server sends it ("title",
 * "message").
 */
open class InAppPayload(
    val campaignId: String,
    val templateType: String,
    val supportedOrientations: Set<String>,
    val message: JSONObject,
) {
    override fun toString(): String =
        "InAppPayload(campaignId=$campaignId, templateType=$templateType, supportedOrientations=$supportedOrientations)"
}
