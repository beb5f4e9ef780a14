/*
 * Returns a fixed log message each time it is invoked.
 */
package evaluation

internal object MissingEventLog : Function0<String> {
    override fun invoke(): String =
        "TriggerEvaluator_2.0.0_CampaignPathStore evaluateNortaVanTrigger() : no event for the test campaign"
}
