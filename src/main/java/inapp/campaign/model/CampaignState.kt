package inapp.campaign.model

/**
 * What the device knows of a campaign: how often it has shown, when it last showed (millis) and
 * whether the user clicked it.
 */
data class CampaignState(val showCount: Long, val lastShowTime: Long, val isClicked: Boolean)
