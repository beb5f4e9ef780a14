/*
 * Formats one of two log lines about cancelling a delayed in-app task, each naming the campaign id
 * from the payload.
 */
package inapp

internal class DelayedCampaignLogMessage(
    private val controller: InAppController,
    private val campaign: DelayedInAppData,
    private val code: Int
) : Function0<String> {

    /**
     * CANCEL_SUCCESS and any code other than 0 give the success text. campaignId is read only when
     * invoke runs.
     */
    override fun invoke(): String = when (code) {
        CANCEL_COMMAND -> {
            "InApp_9.1.0_InAppController cancelScheduledCampaign(): Will try to cancel delayed in-app task for" +
                " campaignId: ${campaign.inAppPayload.campaignId}"
        }

        else -> {
            "InApp_9.1.0_InAppController cancelScheduledCampaign(): Successfully cancelled delayed in-app task" +
                " for campaignId: ${campaign.inAppPayload.campaignId}"
        }
    }

    internal companion object {
        const val CANCEL_COMMAND = 0
        const val CANCEL_SUCCESS = 1
    }
}
