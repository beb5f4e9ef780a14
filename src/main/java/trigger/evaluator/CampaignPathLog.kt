/*
 * Builds one of six log messages about a campaign, each naming a processing step and including
 * campaignId. Implementing Function0<String> means the text is only built when invoke() is called.
 */
package trigger.evaluator


// kind selects which of the log messages invoke() returns
internal class CampaignPathLog(
    private val handler: CampaignHandler,
    private val campaignId: String,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kinds 0 to 4 each have their own message. Every other value, including negative ones, falls
     * to the else branch, so kind 7 gives the expiry-update text.
     */
    override fun invoke(): String = when (kind) {
        0 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler evaluateHasNotExecutedCampaign() : campaignId = $campaignId"
        }

        1 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForPrimaryCondition() : campaignId = $campaignId"
        }

        2 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForSecondaryCondition() : campaignId = $campaignId"
        }

        3 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler scheduleHasNotProcessing() : job scheduled for $campaignId"
        }

        4 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation(): " +
                    "$campaignId already available in cache, ignoring campaign"
        }

        else -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation(): " +
                    "$campaignId already available in cache, will update the expiry time"
        }
    }
}
