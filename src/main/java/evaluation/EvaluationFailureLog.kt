/*
 * Returns a fixed log-message prefix each time it is invoked.
 */
package evaluation

internal object EvaluationFailureLog : Function0<String> {
    override fun invoke(): String =
        "TriggerEvaluator_2.0.0_CampaignPathStore evaluateNortaVanTrigger() : "
}
