/*
 * Formats a campaign id and a duration into one of two log lines, one for scheduling and one for
 * an expiry-time update.
 */
package trigger.evaluator


// kind selects which of the log messages invoke() returns
internal class ScheduleExpiryLog(
    private val handler: Any,
    private val campaignId: String,
    private val duration: Long,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kind 0 gives the scheduling text; every other value gives the expiry-update text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "TriggerEvaluator_2.0.0_CampaignHandler scheduleHasNotProcessing() :" +
                " campaignId = $campaignId, duration = $duration"

        else -> "TriggerEvaluator_2.0.0_LocalRepositoryImpl updateExpiryTimeForCampaign() " +
                ": $campaignId, $duration"
    }
}
