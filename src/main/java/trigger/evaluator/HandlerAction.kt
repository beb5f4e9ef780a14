package trigger.evaluator

/** A task of the trigger evaluator on its handler: kind 0 sets the module up, any other deletes its paths. */
internal class HandlerAction(private val handler: CampaignHandler, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> handler.onSdkInitialised()
            else -> handler.deleteAllCampaignPaths()
        }
    }
}
