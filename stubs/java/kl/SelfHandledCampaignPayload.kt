// Stands in for the messaging SDK's self-handled in-app campaign payload (its in-app runtime is not in the tree):
// a campaign that the app shows itself, which app/core/storage/DataMarshaller doesn't show.
package kl

import org.json.JSONObject

/** A campaign of the template type "SELF_HANDLED". */
class SelfHandledCampaignPayload(
    campaignId: String,
    supportedOrientations: Set<String>,
    message: JSONObject,
) : InAppPayload(campaignId, "SELF_HANDLED", supportedOrientations, message)
