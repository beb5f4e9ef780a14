/*
 * Builds a lazily evaluated log line prefixed with the view builder's tag, with wording chosen by
 * logCode. Codes 0 and 1 report a nudge's position or its missing position. Codes 2 to 4 name a
 * suitable campaign for self-handled, general or session-change display, and any other code gives
 * the triggered-campaign text.
 */
package inapp

import inapp.campaign.model.InAppCampaign

internal class ViewBuilderLogMessage(val viewBuilder: ViewBuilder, val inAppCampaign: InAppCampaign, val logCode: Int) :
    Function0<String> {
    override fun invoke(): String {
        with(viewBuilder) {
            return when (logCode) {
                0 -> "$tag filterNudges() :  ${inAppCampaign.campaignMeta.campaignId}: " +
                        "position: ${inAppCampaign.campaignMeta.position} "
                1 -> "$tag filterNudges() : ${inAppCampaign.campaignMeta.campaignId}, " +
                        "mandatory parameter position is missing"
                2 -> return "$tag getSelfHandledInApp() : Suitable InApp: $inAppCampaign"
                3 -> return "$tag showGeneralInApp() : Suitable InApp $inAppCampaign"
                4 -> return "$tag showSessionChangeInApp() : Suitable InApp $inAppCampaign"
                else -> "${tag} showTriggeredInApp() : suitable campaign: $inAppCampaign, will fetch payload"
            }
        }
    }
}
