/*
 * Formats log lines about dismissing a shown campaign. Codes 0 and 2 print the whole payload
 * through its toString; codes 1 and 3 print only its campaignId.
 */
package inapp

import campaigndata.CampaignPayload

internal class DismissMessage(
    private val viewHandler: CampaignCache,
    private val campaign: CampaignPayload,
    private val code: Int
) : Function0<String> {

    /**
     * AUTO_DISMISS (3) has no branch of its own, so it and any other unlisted code produce the
     * onAutoDismiss text.
     */
    override fun invoke(): String = when (code) {
        DISMISS_INAPP -> {
            "InApp_9.1.0_ViewHandler dismissInApp() : $campaign"
        }

        REMOVE_FROM_HIERARCHY -> {
            "InApp_9.1.0_ViewHandler dismissInApp() : ${campaign.campaignId} removed from hierarchy"
        }

        CONFIGURATION_CHANGE -> {
            "InApp_9.1.0_ViewHandler dismissOnConfigurationChange() : $campaign"
        }

        else -> {
            "InApp_9.1.0_ViewHandler onAutoDismiss() : campaignId: ${campaign.campaignId}"
        }
    }

    internal companion object {
        const val AUTO_DISMISS = 3
        const val DISMISS_INAPP = 0
        const val REMOVE_FROM_HIERARCHY = 1
        const val CONFIGURATION_CHANGE = 2
    }
}
