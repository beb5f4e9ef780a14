package app.logging

import android.content.Context
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config2.SdkInstanceContext
import app.config3.ConfigUpdater
import app.config3.InstanceLogConfig
import app.startup.ContextInitializer
import lifecycle.AppForegroundManager
import logmodel.RemoteLogConfig
import app.logconfig.LogConfigSource

/**
 * The global adapter is added only once; each instance gets its own remote adapter at most once.
 */
internal object RemoteLogManager : ContextInitializer {
    private val lock = Any()
    /**
     * An entry is written only after an instance's adapter is added, so a missing entry means that
     * instance is not set up yet.
     */
    private val initialisedInstances = mutableMapOf<SdkInstanceContext, Boolean>()
    private var loggerSetUp: Boolean = false

    /**
     * Hands a runner to the SDK core of every instance that has logging enabled; the runner
     * queues the entries its remote logger holds, so they are sent while the app is in the
     * background.
     */
    override fun initialize(context: Context) {
        // Instances with logging disabled get no runner here.
        for (sdkInstance in SdkInstanceManager.getInstances().values) {
            if (sdkInstance.config.logConfig.enabled) {
                sdkInstance.sdkCore.executeRunnable { flushPendingLogs(context, sdkInstance) }
            }
        }
    }

    private fun flushPendingLogs(context: Context, sdkInstance: SdkInstanceContext) {
        val remoteLogger = PushHelper.getRemoteLogger(context, sdkInstance)
        // The same lock as LogTask, so no entry is added while the list is moved to the queue.
        synchronized(remoteLogger.lock) {
            if (remoteLogger.logs.isNotEmpty()) {
                remoteLogger.flush()
            }
        }
    }

    /**
     * Adds the remote adapters for an instance with logging enabled and stores
     * a remote log config for it that never expires.
     */
    fun scheduleRemoteLogSync(context: Context, clientContext: SdkInstanceContext) {
        clientContext.logger.log(message = SetupRemoteConfigLoggerMessage)
        if (clientContext.config.logConfig.enabled) {
            // This check must run before addRemoteAdapters, which marks the instance. A repeat
            // call then neither adds adapters nor overwrites the stored config.
            if (initialisedInstances[clientContext] == null) {
                addRemoteAdapters(context, clientContext)
                val metaDataStore = PushHelper.getSessionHandler(context, clientContext)
                // an expiry of -1 means the config never expires
                val config = RemoteLogConfig(
                    expiry = -1L,
                    enabled = true,
                    level = clientContext.config.logConfig.level
                )
                metaDataStore.localRepository.saveRemoteLogConfig(config)
            }
        }
    }

    /**
     * Enables remote logging from the stored remote log config while it is enabled and not expired.
     */
    fun refreshRemoteLogConfig(context: Context, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log(message = SetupSdkDebuggerLoggerMessage)
        val metaDataStore = PushHelper.getSessionHandler(context, sdkInstance)
        val remoteConfig = metaDataStore.localRepository.loadRemoteLogConfig()

        if (!remoteConfig.enabled) {
            /* remote config is disabled */
            return
        }

        // Example: an expiry of 1000 with the clock at 1000 counts as expired.
        if (remoteConfig.expiry <= System.currentTimeMillis() && remoteConfig.expiry != -1L) {
            /* remote config has expired */
            return
        }

        // Adapters go in first. The config then enables logging at the stored level, which
        // RemoteLogAdapter.isLoggable reads live.
        addRemoteAdapters(context, sdkInstance)
        sdkInstance.config = ConfigUpdater.update(
            sdkInstance.config,
            InstanceLogConfig(
                level = remoteConfig.level,
                enabled = true
            )
        )
    }

    fun addRemoteAdapters(context: Context, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log(message = RemoteAdaptersMessage)
        synchronized(lock) {
        // The global adapter forwards to every instance, so it is registered once, whichever
        // instance triggers it.
        if (!loggerSetUp) {
            sdkInstance.logger.log(message = InitialisingGlobalRemoteLoggingMessage)
            AppForegroundManager.addListener(this)
            val logTagAdapter = ConfigurableLogAdapter(context)
            try {
                SdkLogger.adapterRegistry.loggedTags.add(logTagAdapter)
            } catch (ignored: Throwable) {
            }
            // Set even if the add threw, so a failed registration is not retried.
            loggerSetUp = true
        }

        if (initialisedInstances[sdkInstance] == null) {
            sdkInstance.logger.log(message = AddingInstanceRemoteAdaptersMessage)
            val instanceAdapter = RemoteLogAdapter(context, sdkInstance)
            try {
                sdkInstance.logger.adapters.add(instanceAdapter)
            } catch (ignored: Throwable) {
            }
            // Marked done whether or not the add succeeded, as above.
            initialisedInstances[sdkInstance] = true
        }
        }
    }

    fun syncRemoteLogs(context: Context, sdkInstance: SdkInstanceContext, remoteLogSource: LogConfigSource) {
        // Hands the sync to the instance's SDK core, carrying the given source.
        sdkInstance.sdkCore.submitRunnable { setupLogger(context, sdkInstance, remoteLogSource) }
    }

    /**
     * Sets remote logging up from the setting of the given source: the SDK debugger's stored
     * setting, or the log config of the remote config.
     */
    private fun setupLogger(context: Context, sdkInstance: SdkInstanceContext, remoteLogSource: LogConfigSource) {
        try {
            when (remoteLogSource) {
                LogConfigSource.SDK_DEBUGGER -> refreshRemoteLogConfig(context, sdkInstance)
                LogConfigSource.REMOTE_CONFIG -> scheduleRemoteLogSync(context, sdkInstance)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = SetupLoggerMessage)
        }
    }
}
