/*
 * Builds one view-handler log message about a campaign, picking the text by the integer kind. Each
 * text names the handler step it traces, such as attaching, building, auto-dismiss scheduling or
 * the show checks, and includes the campaign id read at invoke time.
 */
package inapp

import app.campaign.Campaign

// kind selects which log message is built for the campaign
class ViewHandlerCampaignLog(
    val handler: CampaignCache,
    val campaign: Campaign,
    val kind: Int
) : Function0<String> {

    /**
     * Kinds 0 to 9 map one to one to texts, and every other value, negative included, produces the
     * missing-activity text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy() : Attaching campaign:" +
                " ${campaign.campaignId}"
        1 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy(): another campaign visible," +
                " cannot show campaign ${campaign.campaignId}"
        2 -> "InApp_9.1.0_ViewHandler addInAppToViewHierarchy() : Cannot show campaign: " +
                "${campaign.campaignId} , Max nudges display limit has reached."
        // Kind 3 is the only one that also reads the auto-dismiss interval, so id X with interval
        // 5 ends in "for X with interval 5".
        3 -> "InApp_9.1.0_ViewHandler autoDismissInAppIfRequired() : adding auto dismiss for " +
                "${campaign.campaignId} with interval ${campaign.autoDismissInterval}"
        4 -> "InApp_9.1.0_ViewHandler buildAndShowInApp() : Building campaign, " +
                "campaignId: ${campaign.campaignId}"
        5 -> "InApp_9.1.0_ViewHandler buildAndShowInApp() : Building View for InApp Campaign with " +
                "Id: ${campaign.campaignId}"
        6 -> "InApp_9.1.0_ViewHandler canShowInApp(): Another campaign visible," +
                "cannot show campaign ${campaign.campaignId}"
        7 -> "InApp_9.1.0_ViewHandler canShowInApp(): will evaluate for campaign ${campaign.campaignId}"
        8 -> "InApp_9.1.0_ViewHandler canShowInApp(): success for campaign ${campaign.campaignId}"
        9 -> "InApp_9.1.0_ViewHandler showInApp() : Will try to show in-app. Campaign id:" +
                " ${campaign.campaignId}"
        else -> "InApp_9.1.0_ViewHandler showInApp() : MoEngage activity instance not found." +
                " Will not show in-app. Campaign-id: ${campaign.campaignId}"
    }
}
