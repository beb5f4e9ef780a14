/*
 * Supplies constant log messages for several campaign-handling steps, not only secondary
 * conditions. Nothing is interpolated, and the text is built only when invoke() runs.
 */
package trigger.evaluator


// kind selects which of the log messages invoke() returns
internal class SecondaryConditionLog(
    private val handler: CampaignHandler,
    private val kind: Int,
) : Function0<String> {
    /**
     * Kinds 0 to 10 each have a branch; any other value, such as 11 or -1, gives the bare
     * updateCampaignsForEvaluation prefix.
     */
    override fun invoke(): String = when (kind) {
        // Kinds 0, 4, 5 and 7 return only a method prefix ending in a colon and a space, with
        // nothing after it.
        0 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForSecondaryCondition() : "
        }

        1 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForSecondaryCondition() : secondary nodes marked"
        }

        2 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForSecondaryCondition() : campaign evaluation success"
        }

        3 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler processEventForSecondaryCondition() : will save the path"
        }

        4 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler removeNonActiveCampaign() : "
        }

        5 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler resetCampaignPath() : "
        }

        6 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler resetCampaignPath() : path reset completed"
        }

        7 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler scheduleHasNotProcessing() : "
        }

        // Kinds 8 to 10 describe adding campaigns to the evaluation list; the text here is joined
        // from two literals.
        8 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : campaign not available, " +
                    "will add to evaluation list"
        }

        9 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : campaign added in evaluation list"
        }

        10 -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : all campaign added to list"
        }

        else -> {
            "TriggerEvaluator_2.0.0_CampaignHandler updateCampaignsForEvaluation() : "
        }
    }
}
