/*
 * Builds a log line about an event from its string form, with kind picking the processing,
 * received or completed wording.
 */
package trigger.evaluator

import app.config2.Event

// kind selects which of the log messages invoke() returns
internal class EventProcessingLog(
    private val handler: CampaignHandler,
    private val event: Event,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kinds 0 and 1 have their own texts; every other value gives the completion text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "TriggerEvaluator_2.0.0_CampaignHandler evaluatePendingEventsAndCampaigns() : processing $event"
        1 -> "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : event = $event"
        else -> "TriggerEvaluator_2.0.0_CampaignHandler onEventPerformed() : $event evaluation completed"
    }
}
