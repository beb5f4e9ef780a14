/*
 * Value type for a campaign id, test flag, time delay and version.
 */
package app.nortavan

data class NortaVanCampaignData(
    val campaignId: String,
    val isTestCampaign: Boolean,
    val timeDelay: Long,
    val nortaVanVersion: String
)
