/*
 * Caches one CampaignRepositoryDelegate and one CampaignPathStore per SDK instance, and one
 * CampaignHandler per instance and module, creating each on first request. Lookups first read the
 * map without a lock. On a miss they check again inside synchronized on that map, so two threads
 * missing together still leave one object in the cache.
 */
package trigger.evaluator

import android.content.Context
import app.config2.SdkInstanceContext
import inapp.trigger.CampaignRepositoryDelegate
import models.CampaignModule
import app.core.storage.StorageProvider
import trigger.campaign.TriggerRepositoryImpl

internal object TriggerEvaluatorProvider {

    /**
     * Keyed by instance id; entries are never removed here.
     */
    private val inAppControllers = mutableMapOf<String, CampaignRepositoryDelegate>()

    private val campaignPathStores = mutableMapOf<String, CampaignPathStore>()

    private val campaignHandlers = mutableMapOf<String, CampaignHandler>()

    // Each lookup is tried without the lock first and repeated under it before creating.
    internal fun getInAppController(
        context: Context,
        sdkInstance: SdkInstanceContext
    ): CampaignRepositoryDelegate {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return inAppControllers[instanceId] ?: synchronized(inAppControllers) {
            inAppControllers[instanceId] ?: run {
                // A delegate is built over TriggerRepositoryImpl using the instance's storage
                // provider, only when none is cached.
                val analyticsStorageProvider = StorageProvider.getInstance(context, sdkInstance)
                val remoteRepository =
                    TriggerRepositoryImpl(context, analyticsStorageProvider, sdkInstance)
                CampaignRepositoryDelegate(sdkInstance, remoteRepository).also { delegate ->
                    inAppControllers[instanceId] = delegate
                }
            }
        }
    }

    internal fun getCampaignPathStore(sdkInstance: SdkInstanceContext): CampaignPathStore {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return campaignPathStores[instanceId] ?: synchronized(campaignPathStores) {
            campaignPathStores[instanceId] ?: CampaignPathStore(sdkInstance).also { store ->
                campaignPathStores[instanceId] = store
            }
        }
    }

    /**
     * One handler is cached per instance and module, so each module gets a handler created
     * with that module.
     */
    internal fun getCampaignHandler(
        context: Context,
        sdkInstance: SdkInstanceContext,
        module: CampaignModule
    ): CampaignHandler {
        // The key joins the instance id and the module with "|", so instance id "a" with module M
        // gives "a|M", keeping handlers of different modules apart.
        val instanceId = "${sdkInstance.instanceMeta.instanceId}|$module"
        return campaignHandlers[instanceId] ?: synchronized(campaignHandlers) {
            campaignHandlers[instanceId] ?: CampaignHandler(context, sdkInstance, module).also {
                campaignHandlers[instanceId] = it
            }
        }
    }
}
