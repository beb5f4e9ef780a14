/*
 * Caches one component of each kind per SDK instance, keyed by instanceMeta.instanceId and created
 * on the first request for that id. Every getter reads its map without a lock; on a miss it enters
 * a synchronized block and looks again before building and storing, so callers racing on the first
 * request share one object. Most getters lock their own map, while getMessageRouter and
 * getModuleProcessor both lock the InstanceRegistry class object. The maps are public and mutable,
 * so entries can also be read or changed directly.
 */
package inapp

import modules.ModuleProcessor
import modules.TestInAppHandler
import android.content.Context
import app.core.storage.StorageProvider
import app.config2.SdkInstanceContext
import app.inapp.repository.LocalRepositoryImpl
import app.network.RemoteRepository
import core.EventDispatcher
import store.InAppRepository
import store.InAppStateStore

/**
 * A centralized singleton registry for all core InApp messaging components.
 *
 * Components are looked up by the SDK instance id; most of them are created once per instance and cached.
 */
object InstanceRegistry {

    // --- Registries ---
    val deliveryLoggers = mutableMapOf<String, DeliveryLogger>()
    /**
     * Holds InAppController objects; getStateManager fills it.
     */
    val stateManagers = mutableMapOf<String, InAppController>()
    val repositories = mutableMapOf<String, InAppRepository>()
    /**
     * Holds InAppStateStore objects; getInAppController fills it.
     */
    val controllers = mutableMapOf<String, InAppStateStore>()
    val messageRouters = mutableMapOf<String, TestInAppHandler>()
    val processors = mutableMapOf<String, ModuleProcessor>()
    val triggeredHandlers = mutableMapOf<String, CampaignManager>()

    fun getInAppController(sdkInstance: SdkInstanceContext): InAppStateStore {
        // On a miss the key is checked again under the lock, because another thread may have
        // stored an instance while this one waited; without the recheck a second store would be
        // built and would replace the first in the map.
        return controllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(controllers) {
            controllers[sdkInstance.instanceMeta.instanceId] ?: InAppStateStore(sdkInstance).also {
                controllers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getStateManager(sdkInstance: SdkInstanceContext): InAppController {
        return stateManagers[sdkInstance.instanceMeta.instanceId] ?: synchronized(stateManagers) {
            stateManagers[sdkInstance.instanceMeta.instanceId] ?: InAppController(sdkInstance).also {
                stateManagers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getDeliveryLogger(sdkInstance: SdkInstanceContext): DeliveryLogger {
        return deliveryLoggers[sdkInstance.instanceMeta.instanceId] ?: synchronized(deliveryLoggers) {
            deliveryLoggers[sdkInstance.instanceMeta.instanceId] ?: DeliveryLogger(sdkInstance).also {
                deliveryLoggers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getMessageRouter(sdkInstance: SdkInstanceContext): TestInAppHandler {
        // Locks the class object, which getModuleProcessor also locks, so creating a router and
        // creating a processor never run at the same time.
        return messageRouters[sdkInstance.instanceMeta.instanceId] ?: synchronized(InstanceRegistry::class.java) {
            messageRouters[sdkInstance.instanceMeta.instanceId] ?: TestInAppHandler(sdkInstance).also {
                messageRouters[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getCampaignRepository(context: Context, sdkInstance: SdkInstanceContext): InAppRepository {
        // Resolved on every call, even when a cached repository is returned; the storage and local
        // repository are built from this context, not from the one passed in.
        val appContext = EventDispatcher.getAppContext(context)
        return repositories[sdkInstance.instanceMeta.instanceId] ?: synchronized(repositories) {
            repositories[sdkInstance.instanceMeta.instanceId] ?: run {
                // Build order follows dependencies: storage feeds the local repository.
                val storageProvider = StorageProvider.getInstance(appContext, sdkInstance)
                val localRepository = LocalRepositoryImpl(appContext, storageProvider, sdkInstance)
                // Combines the local repository and a RemoteRepository for the same instance into
                // the repository that gets cached.
                InAppRepository(localRepository, RemoteRepository(sdkInstance), sdkInstance)
            }.also {
                repositories[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getModuleProcessor(sdkInstance: SdkInstanceContext): ModuleProcessor {
        return processors[sdkInstance.instanceMeta.instanceId] ?: synchronized(InstanceRegistry::class.java) {
            processors[sdkInstance.instanceMeta.instanceId] ?: ModuleProcessor(sdkInstance).also {
                processors[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getTriggeredInAppHandler(
        context: Context,
        sdkInstance: SdkInstanceContext
    ): CampaignManager {
        return triggeredHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(triggeredHandlers) {
            // Gets the context exactly as passed, unlike getCampaignRepository, which first
            // converts it through EventDispatcher.
            triggeredHandlers[sdkInstance.instanceMeta.instanceId] ?: CampaignManager(
                context,
                sdkInstance
            ).also {
                triggeredHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }
}
