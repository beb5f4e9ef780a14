/*
 * Builds a success or failure message for a campaign evaluation from the campaign map when
 * invoke() is called.
 */
package trigger.evaluator


// kind selects which of the log messages invoke() returns
internal class EvaluationResultLog(
    private val handler: CampaignHandler,
    private val campaign: LinkedHashMap<String, Any>,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kind 0 gives the success text; any other value gives the failure text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : successfully evaluated campaign" +
                " - $campaign"
        else -> "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : Trigger Evaluation failed evaluated campaign - $campaign"
    }
}
