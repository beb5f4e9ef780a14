// Stands in for the messaging SDK's in-app display delay (in no file).
package inapp.campaign.model

/** How long after its trigger a campaign shows, in seconds. */
data class CampaignDelay(val delaySeconds: Long)
