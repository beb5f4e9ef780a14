// Stands in for the messaging SDK's in-app instance registry (left out: its in-app runtime is not in the tree); only what the app's own code
// and the in-app classes in the build call.
package inapp

import android.content.Context
import app.config2.SdkInstanceContext
import modules.ModuleProcessor
import modules.TestInAppHandler
import store.InAppRepository
import store.InAppStateStore

/** One in-app controller per SDK instance, keyed by the instance id. */
object InstanceRegistry {

    private val stateManagers = mutableMapOf<String, InAppController>()
    private val stateStores = mutableMapOf<String, InAppStateStore>()
    private val campaignRepositories = mutableMapOf<String, InAppRepository>()
    private val deliveryLoggers = mutableMapOf<String, DeliveryLogger>()
    private val messageRouters = mutableMapOf<String, TestInAppHandler>()
    private val processors = mutableMapOf<String, ModuleProcessor>()
    private val triggeredHandlers = mutableMapOf<String, CampaignManager>()

    /** The in-app state of the instance (named as the SDK names it). */
    fun getInAppController(sdkInstance: SdkInstanceContext): InAppStateStore {
        val instanceId = sdkInstance.instanceMeta.appId
        return stateStores[instanceId] ?: synchronized(stateStores) {
            stateStores[instanceId] ?: InAppStateStore().also { stateStores[instanceId] = it }
        }
    }

    fun getStateManager(sdkInstance: SdkInstanceContext): InAppController {
        val instanceId = sdkInstance.instanceMeta.appId
        return stateManagers[instanceId] ?: synchronized(stateManagers) {
            stateManagers[instanceId] ?: InAppController(sdkInstance).also { stateManagers[instanceId] = it }
        }
    }

    /** The instance's in-app campaigns, kept on the device. */
    fun getCampaignRepository(context: Context, sdkInstance: SdkInstanceContext): InAppRepository {
        val instanceId = sdkInstance.instanceMeta.appId
        return campaignRepositories[instanceId] ?: synchronized(campaignRepositories) {
            campaignRepositories[instanceId]
                ?: InAppRepository(context.applicationContext, sdkInstance).also { campaignRepositories[instanceId] = it }
        }
    }

    internal fun getDeliveryLogger(sdkInstance: SdkInstanceContext): DeliveryLogger {
        val instanceId = sdkInstance.instanceMeta.appId
        return deliveryLoggers[instanceId] ?: synchronized(deliveryLoggers) {
            deliveryLoggers[instanceId] ?: DeliveryLogger(sdkInstance).also { deliveryLoggers[instanceId] = it }
        }
    }

    fun getMessageRouter(sdkInstance: SdkInstanceContext): TestInAppHandler {
        val instanceId = sdkInstance.instanceMeta.appId
        return messageRouters[instanceId] ?: synchronized(messageRouters) {
            messageRouters[instanceId] ?: TestInAppHandler(sdkInstance).also { messageRouters[instanceId] = it }
        }
    }

    fun getModuleProcessor(sdkInstance: SdkInstanceContext): ModuleProcessor {
        val instanceId = sdkInstance.instanceMeta.appId
        return processors[instanceId] ?: synchronized(processors) {
            processors[instanceId] ?: ModuleProcessor(sdkInstance).also { processors[instanceId] = it }
        }
    }

    /** The instance's triggered in-app handler, which takes the campaigns that the trigger evaluator finds for events. */
    internal fun getTriggeredInAppHandler(context: Context, sdkInstance: SdkInstanceContext): CampaignManager {
        val instanceId = sdkInstance.instanceMeta.appId
        return triggeredHandlers[instanceId] ?: synchronized(triggeredHandlers) {
            triggeredHandlers[instanceId]
                ?: CampaignManager(context.applicationContext, sdkInstance).also { triggeredHandlers[instanceId] = it }
        }
    }
}
