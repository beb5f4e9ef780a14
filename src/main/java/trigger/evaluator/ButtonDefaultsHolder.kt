package trigger.evaluator

import models.CampaignPath

/** The trigger evaluator's task that takes a module's campaigns for evaluation (kind 0, the only one). */
internal class ButtonDefaultsHolder(
    private val handler: CampaignHandler,
    private val paths: ArrayList<CampaignPath>,
    private val kind: Int
) : Runnable {
    override fun run() {
        handler.updateCampaignsForEvaluation(paths)
    }
}
