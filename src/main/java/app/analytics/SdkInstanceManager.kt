package app.analytics

import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import java.util.Collections

/**
 * A singleton object that manages multiple SDK instances.
 * It ensures thread-safe operations when adding or retrieving instances and prevents exceeding the maximum allowed instance limit.
 */
object SdkInstanceManager {

    /**
     * Lock used to synchronize access to instances map for thread safety.
     */
    private val LOCK = Any()

    /**
     * A thread-safe map to store SDK instances indexed by their unique appId.
     */
    @JvmField
    internal val instances: MutableMap<String, SdkInstanceContext> = Collections.synchronizedMap(
        LinkedHashMap()
    )

    /**
     * Adds a new SDK instance to the manager if the maximum instance limit has not been reached.
     *
     * @param incomingInstance context of the instance being added.
     * @return true if the instance was successfully added, false if the max limit is reached.
     */
    internal fun addInstanceIfPossible(incomingInstance: SdkInstanceContext): Boolean {
        // LOCK makes the size check, the default swap and the insert one step. The synchronized
        // map alone guards only single calls.
        synchronized(LOCK) {
            SdkLogger.coreLogger.log(message = AddInstanceStartLogMessage)
            SdkLogger.coreLogger.log(message = AddInstanceInfoLogMessage)
            SdkLogger.coreLogger.log(message = LogMessageSupplier(incomingInstance, 0))

            // The limit is checked before any default swap. With five entries, a new default or a
            // re-added appId is rejected, even though it would not grow the map.
            if (instances.size >= 5) {
                SdkLogger.coreLogger.log(message = InstanceLimitLogMessage)
                return false
            }

            if (incomingInstance.instanceMeta.isDefault) {
                // Only one default is kept: the old default's entry is dropped before the new one
                // is stored.
                defaultInstance?.let { instances.remove(it.instanceMeta.appId) }
                defaultInstance = incomingInstance
            }

            // An existing appId is overwritten, which leaves the count unchanged.
            instances[incomingInstance.instanceMeta.appId] = incomingInstance
        }
        return true
    }

    /**
     * The default SDK instance, automatically set when a default instance is added.
     */
    internal var defaultInstance: SdkInstanceContext? = null

    /**
     * Returns a map of all currently active SDK instances, keyed by their appId.
     *
     * @return a map containing all active SDK instances in a wrapped manner.
     */
    internal fun getInstances(): Map<String, SdkInstanceContext> {
        // This returns the live synchronized map, not a copy. Iterating over it needs a
        // synchronized block on the map itself.
        return instances
    }

    /** The same map as [getInstances], under the name the app-state task calls. */
    internal fun instances(): Map<String, SdkInstanceContext> = getInstances()

    /**
     * Retrieves a specific SDK instance based on its unique appId.
     *
     * @param appId The unique identifier for the SDK instance.
     * @return The SDK instance associated with the provided appId, or null if not found.
     */
    internal fun getInstance(appId: String): SdkInstanceContext? {
        return instances[appId]
    }
}
