/*
 * Formats a list of campaign ids, in bracketed list form, into a non-active campaign log line on
 * invoke().
 */
package trigger.evaluator


// kind selects which of the log messages invoke() returns
internal class NonActiveCampaignLog(
    private val handler: CampaignHandler,
    private val campaigns: ArrayList<String>,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kind 0 omits the label; any other value adds it.
     */
    override fun invoke(): String = when (kind) {
        0 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler removeNonActiveCampaign() : $campaigns"
        }

        else -> {
            "TriggerEvaluator_2.0.0_CampaignHandler removeNonActiveCampaign() : non-active campaigns $campaigns"
        }
    }
}
