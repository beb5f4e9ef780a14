/*
 * Lazily builds one of two log texts about a single CampaignPath: id 0 names the path's
 * campaignId, and every other id prints the whole path through its string form.
 */
package trigger.evaluator

import models.CampaignPath

internal class CampaignPathLogMessage(
    val handler: CampaignHandler,
    private val campaignPathData: CampaignPath,
    private val messageId: Int
) : () -> String {
    override operator fun invoke(): String =
        when (messageId) {
            0 ->
                "TriggerEvaluator_2.0.0_CampaignHandler deleteCampaignPath() : ${campaignPathData.campaignId} deleting data's"
            else ->
                "TriggerEvaluator_2.0.0_CampaignHandler onSdkInitialised() : processing ${campaignPathData}"
        }
}
