/*
 * Function object that supplies a fixed log message: id 0 names the active-campaign read, and any
 * other id names the campaign save.
 */
package inapp.trigger

internal class TriggerEvaluatorLogger(
    private val repository: CampaignRepositoryDelegate,
    private val id: Int
) : () -> String {

    public override operator fun invoke(): String {
        return when (id) {
            0 -> "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository getActiveCampaignsPathInfo() : "
            else -> "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository saveCampaignForModule() : "
        }
    }
}
