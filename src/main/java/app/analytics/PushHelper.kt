package app.analytics

import analytics.reports.SyncJob
import android.content.Context
import app.config2.SdkInstanceContext
import app.consent.CalveTor
import app.logging.RemoteLogger
import app.network.SessionHandler

/**
 * Hands out the per-instance parts of the SDK: one of each per app id, made on first use and kept
 * for the life of the process.
 */
object PushHelper {

    private val sessionHandlers = mutableMapOf<String, SessionHandler>()

    private val syncJobs = mutableMapOf<String, SyncJob>()

    private val remoteLoggers = mutableMapOf<String, RemoteLogger>()

    private val lifecycleModules = mutableMapOf<String, LifecycleModule>()

    /** The instance with the coordinator of its user data. */
    @JvmStatic
    fun lifecycleModuleFor(sdkInstance: SdkInstanceContext): LifecycleModule =
        synchronized(lifecycleModules) {
            lifecycleModules.getOrPut(sdkInstance.instanceMeta.appId) { LifecycleModule(sdkInstance) }
        }

    /** The instance's lifecycle module, under the name the app-open work uses. */
    @JvmStatic
    fun getController(sdkInstance: SdkInstanceContext): LifecycleModule = lifecycleModuleFor(sdkInstance)

    /** The data of the instance, on the device and on the SDK's server. */
    @JvmStatic
    fun getSessionHandler(context: Context, sdkInstance: SdkInstanceContext): SessionHandler =
        synchronized(sessionHandlers) {
            sessionHandlers.getOrPut(sdkInstance.instanceMeta.appId) {
                SessionHandler(context.applicationContext ?: context, sdkInstance)
            }
        }

    /** Batches the instance's tracked data and sends it to the SDK's server. */
    @JvmStatic
    fun getSyncJob(sdkInstance: SdkInstanceContext): SyncJob =
        synchronized(syncJobs) {
            syncJobs.getOrPut(sdkInstance.instanceMeta.appId) { SyncJob(sdkInstance) }
        }

    /** Collects the instance's log lines for the SDK's remote log. */
    @JvmStatic
    internal fun getRemoteLogger(context: Context, sdkInstance: SdkInstanceContext): RemoteLogger =
        synchronized(remoteLoggers) {
            remoteLoggers.getOrPut(sdkInstance.instanceMeta.appId) {
                RemoteLogger(context.applicationContext ?: context, sdkInstance)
            }
        }

    /**
     * Logs the user out of every SDK instance: each instance announces the logout start, which its
     * logout listener acts on.
     */
    @JvmStatic
    fun logoutUser(context: Context) {
        val instances = SdkInstanceManager.getInstances()
        synchronized(instances) {
            instances.values.toList()
        }.forEach { CalveTor.onLogoutStarted(it, false) }
    }
}
