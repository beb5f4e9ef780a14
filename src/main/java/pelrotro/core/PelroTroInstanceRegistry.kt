package pelrotro.core

import android.content.Context
import app.config2.SdkInstanceContext
import app.core.storage.StorageProvider
import app.utils.getAppContext

/**
 * Registry for the Push Amp module.
 * Holds the Module instances and controller instances of Push Amp for different Sdk instances.
 */
internal object PelroTroInstanceRegistry {
    /**
     * Stores mapping from sdk instance id to Push Amp Controller ([PelroTroController]).
     */
    private val controllers = mutableMapOf<String, PelroTroController>()

    /**
     * Stores mapping from sdk instance id to Push Amp module instances ([PushAmpRepository]).
     */
    private val moduleInstances = mutableMapOf<String, PushAmpRepository>()

    /**
     * Gets the Push Amp controller for the sdk instance. If not already initialised, creates, stores and then returns.
     */
    fun getController(sdkInstance: SdkInstanceContext): PelroTroController {

        // Unlocked lookup first; on a miss, getOrPut under the class lock makes concurrent callers
        // share one controller per instance id.
        return controllers[sdkInstance.instanceMeta.appId] ?: synchronized(
            PelroTroInstanceRegistry::class.java
        ) {
            controllers.getOrPut(sdkInstance.instanceMeta.appId) {
                PelroTroController(sdkInstance)
            }
        }
    }

    /**
     * Returns the repository for this instance id, building and caching it on first use.
     */
    fun getCampaignModule(context: Context, sdkInstance: SdkInstanceContext): PushAmpRepository {
        // Dependencies below receive this converted context, not the caller's.
        val appContext = context.getAppContext()

        // Same pattern as getController: unlocked read, then create under the class lock.
        return moduleInstances[sdkInstance.instanceMeta.appId] ?: synchronized(
            PelroTroInstanceRegistry::class.java
        ) {
            moduleInstances.getOrPut(sdkInstance.instanceMeta.appId) {
                PushAmpRepository(appContext, StorageProvider.getInstance(appContext, sdkInstance), sdkInstance)
            }
        }
    }
}
