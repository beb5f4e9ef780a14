// Stands in for the messaging SDK's in-app instance registry (left out: its in-app runtime is not in the tree); only what the app's own code calls.
package inapp

import android.content.Context
import app.config2.SdkInstanceContext
import store.InAppRepository
import store.InAppStateStore

/** One in-app controller per SDK instance, keyed by the instance id. */
object InstanceRegistry {

    private val stateManagers = mutableMapOf<String, InAppController>()
    private val stateStores = mutableMapOf<String, InAppStateStore>()
    private val campaignRepositories = mutableMapOf<String, InAppRepository>()
    private val triggeredHandlers = mutableMapOf<String, TriggeredInAppHandler>()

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

    /** The instance's handler of triggered in-app campaigns. */
    fun getTriggeredInAppHandler(context: Context, sdkInstance: SdkInstanceContext): TriggeredInAppHandler {
        val instanceId = sdkInstance.instanceMeta.appId
        return triggeredHandlers[instanceId] ?: synchronized(triggeredHandlers) {
            triggeredHandlers[instanceId]
                ?: TriggeredInAppHandler(context.applicationContext, sdkInstance).also { triggeredHandlers[instanceId] = it }
        }
    }
}
