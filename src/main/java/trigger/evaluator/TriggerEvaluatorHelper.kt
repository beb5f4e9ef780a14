/*
 * Entry point through which campaign modules reach trigger evaluation. Each call fetches either
 * the instance's CampaignPathStore or the per-module CampaignHandler from
 * TriggerEvaluatorProvider. It then calls it directly or hands work to the handler's SDK core.
 * registerModule sets up the module's state in the store.
 */
package trigger.evaluator

import android.content.Context
import app.config2.SdkInstanceContext
import app.pool.PendingTask
import inapp.CampaignManager
import models.CampaignModule
import models.CampaignPath
import models.TriggerPoint

/**
 * The constructor is private; the single instance is reached through the companion's instance
 * field.
 */
internal class TriggerEvaluatorHelper private constructor() {

    fun registerModule(
        sdkInstance: SdkInstanceContext,
        module: CampaignModule,
        campaignEvaluationListener: CampaignManager
    ) {
        TriggerEvaluatorProvider.getCampaignPathStore(sdkInstance)
            .registerModule(module, campaignEvaluationListener)
    }

    /**
     * Hands the handler work to sdkCore.submit as a tagged PendingTask. The handler comes from the
     * provider, so repeated calls reuse one handler per instance and module.
     */
    fun onModuleInitialised(context: Context, sdkInstance: SdkInstanceContext, module: CampaignModule) {
        val campaignHandler = TriggerEvaluatorProvider.getCampaignHandler(context, sdkInstance, module)
        campaignHandler
            .sdkInstance
            .sdkCore
            .submit(
                PendingTask(
                    "TAG_TRG_EVL_MODULE_INITIALISATION",
                    false,
                    HandlerAction(campaignHandler, 0)
                )
            )
    }

    fun createCampaignPaths(context: Context, sdkInstance: SdkInstanceContext, module: CampaignModule, paths: ArrayList<CampaignPath>) {
        val campaignHandler = TriggerEvaluatorProvider.getCampaignHandler(context, sdkInstance, module)
        campaignHandler
            .sdkInstance
            .sdkCore
            .submit(
                PendingTask(
                    "TAG_TRG_EVL_CAMPAIGN_PATH_CREATION",
                    false,
                    ButtonDefaultsHolder(campaignHandler, paths, 0)
                )
            )
    }

    fun setTriggerPoint(context: Context, sdkInstance: SdkInstanceContext, campaignId: String, moduleName: String, triggerPoint: TriggerPoint) {
        // valueOf throws IllegalArgumentException when moduleName is not the exact name of a
        // CampaignModule constant.
        val module = CampaignModule.valueOf(moduleName)
        TriggerEvaluatorProvider.getCampaignHandler(context, sdkInstance, module)
            .setTriggerPoint(campaignId, triggerPoint)
    }

    fun initialise(context: Context, sdkInstance: SdkInstanceContext, module: CampaignModule) {
        val campaignHandler = TriggerEvaluatorProvider.getCampaignHandler(context, sdkInstance, module)
        // Logs with message id 0, the deleteAllCampaignPaths() prefix, then passes HandlerAction
        // with id 1 to executeRunnable instead of submitting a PendingTask.
        campaignHandler.sdkInstance.logger.log(message = CampaignHandlerLogMessage(campaignHandler, 0))
        campaignHandler.sdkInstance.sdkCore.executeRunnable(HandlerAction(campaignHandler, 1))
    }

    companion object {
        /** The one helper, shared by every instance and module. */
        val instance = TriggerEvaluatorHelper()
    }
}
