/*
 * Builds one campaign-display log line when invoked, choosing the phrase by type and framing it
 * with the evaluator's tag and the payload's campaign id.
 */
package app.push.notification

import helper.NotificationEvaluator
import app.push.CampaignData

/** Campaign-display logs: hasMinimumDisplayCriteriaMet (×2), isCampaignAlreadyShown (×3), shouldDismissPreviousCampaign. */
internal class CampaignDisplayLog(
    private val sdkInstance: NotificationEvaluator,
    private val payload: CampaignData,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // Types 0 to 4 map to fixed phrases, and every other value, negative ones included, falls
        // to the dismiss-previous-campaign text; for example, type 3 gives tag + "
        // isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: " + id.
        return when (type) {
            0 -> sdkInstance.tag + " hasMinimumDisplayCriteriaMet() : Validating minimum display criteria, campaign-id: " + payload.campaignId
            1 -> sdkInstance.tag + " hasMinimumDisplayCriteriaMet() : Minimum display criteria met, campaign-id: " + payload.campaignId
            2 -> sdkInstance.tag + " isCampaignAlreadyShown() : Checking if campaign is shown, campaign-id: " + payload.campaignId
            3 -> sdkInstance.tag + " isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: " + payload.campaignId
            4 -> sdkInstance.tag + " isCampaignAlreadyShown() : Campaign is not shown yet, will try to show, campaign-id: " + payload.campaignId
            else -> sdkInstance.tag + " shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: " + payload.campaignId
        }
    }
}
