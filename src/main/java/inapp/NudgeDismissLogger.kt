/*
 * Builds nudge dismissal, cache-clearing and orientation log messages prefixed with the handler's
 * tag, choosing one of three by caseIndex.
 */
package inapp

import campaigndata.CampaignPayload

internal class NudgeDismissLogger(
    private val handler: ConfigurationChangeHandler,
    private val campaign: CampaignPayload,
    private val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        handler.run {
            return when (caseIndex) {
                // Case 0 interpolates the whole payload through its toString(). The other cases
                // use only campaignId.
                0 -> "$tag dismissAndReRenderNudgeCampaignsIfRequired() : Dismissing Nudge:$campaign"
                1 -> "$tag clearNudgeInAppConfigCache(): Removing InApp, ${campaign.campaignId}"
                else -> "$tag showInAppOnConfigurationChange() : ${campaign.campaignId} is not supported in current orientation."
            }
        }
    }
}
