/*
 * Dispatches on the action code given at construction to one of several independent jobs: syncing
 * per-app locales with the platform locale service, registering push off the calling thread,
 * queueing a batch-data flush for every SDK instance, running app foreground or background steps,
 * starting a worker, or reloading in-app campaign state. Action 1 only builds a one-thread
 * executor and reruns this class with action 2 on it. Actions 4 and 5 take the same
 * ForegroundManager.lock, so their steps never interleave. Action 3 and the default case catch
 * every Throwable and log it, while failures in the other actions propagate out of run().
 */
package app.lifecycle

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.LocaleList
import analytics.reports.BatchDataTask
import analytics.reports.IdentityHelper
import analytics.reports.PeriodicFlushLogPrefix
import analytics.reports.PeriodicFlushSyncLog
import app.analytics.SdkInstanceManager
import app.locale.LocaleListHolder
import app.locale.PlatformLocaleList
import app.logging.SdkLogger
import app.pool.PendingTask
import app.registry.PushRegistry
import app.storage.LocaleStorage
import app.util.MessageLogger
import app.worker.WorkerStartLog
import app.worker.WorkerTask
import com.moengage.core.internal.push.PushManager
import core.lifecycle.BackgroundEndLog
import core.lifecycle.BackgroundStartLog
import core.lifecycle.ForegroundEndLog
import core.lifecycle.ForegroundManager
import core.lifecycle.ForegroundStartLog
import core.push.AppOpenLog
import core.pushamp.PushAmpManager
import app.threading.BuildFlags
import inapp.AccessibilityHelper
import inapp.CampaignStoreLog
import inapp.InstanceRegistry
import inapp.manager.InAppEndLog
import inapp.manager.InAppErrorLog
import inapp2.InAppManager
import inapp.manager.InAppStartLog
import inapp.model.AccessibilityEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several startup and app lifecycle tasks, selected by [action].
 */
internal class LocaleAndPushTask(
    private val context: Context,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // The locale sync runs only on API 33 and above; on older releases it is skipped,
                // but localesSynced is still set at the end of action 0.
                if (sdkInt >= 33) {
                    val metadataHolder = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val state = context.getPackageManager().getComponentEnabledSetting(metadataHolder)
                    // 1 is PackageManager's enabled state, so once the metadata holder component
                    // has been enabled below, later runs skip the whole sync for as long as it
                    // stays enabled.
                    if (state != 1) {
                        val locales: LocaleListHolder
                        if (sdkInt >= 33) {
                            // The locale service is taken from the first live delegate that has a context
                            var localeManager: Any? = null
                            // Cleared weak references and delegates without a context are skipped;
                            // if no delegate qualifies, localeManager stays null and the empty
                            // holder is used, which then leads to the stored tags being applied.
                            for (ref in CompatDelegate.activeDelegates) {
                                val delegate = ref.get() ?: continue
                                val delegateContext = delegate.contextForDelegate() ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            locales = if (localeManager != null) {
                                val appLocales: LocaleList = LocaleManagerApi.getApplicationLocales(localeManager)
                                LocaleListHolder(PlatformLocaleList(appLocales))
                            } else {
                                LocaleListHolder.EMPTY
                            }
                        } else {
                            locales = CompatDelegate.storedAppLocales ?: LocaleListHolder.EMPTY
                        }
                        // Stored tags are pushed to the platform only when it reports no app
                        // locales, so locales already set on the platform are not overwritten.
                        if ((locales.impl as PlatformLocaleList).localeList.isEmpty) {
                            val storedTags = LocaleStorage.readLocales(context)
                            val localeService = context.getSystemService("locale")
                            if (null != localeService) {
                                LocaleManagerApi.setApplicationLocales(
                                    localeService,
                                    LocaleListApi.forLanguageTags(storedTags)
                                )
                            }
                        }
                        // Enables the component with flag 1 (don't kill the app), which marks the
                        // sync as done even when no locale service was available to receive the
                        // stored tags.
                        context.getPackageManager().setComponentEnabledSetting(metadataHolder, 1, 1)
                    }
                }
                // Set on every path through action 0, including API levels below 33 and runs where
                // the component was already enabled.
                CompatDelegate.localesSynced = true
            }
            1 -> {
                // Core size 0, maximum size 1 and zero keep-alive give a single worker thread that
                // does not linger once idle; the executor is not stored, so it serves only this
                // one registration, run off the caller's thread.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute(LocaleAndPushTask(context, 2))
            }
            2 -> {
                val logMessage = MessageLogger(5)
                val instance = PushRegistry.defaultHandler
                PushRegistry.register(context, logMessage, instance, false)
            }
            3 -> {
                try {
                    SdkLogger.log(msg = PeriodicFlushSyncLog)
                    for (sdkInstance in SdkInstanceManager.instances().values) {
                        val pendingTask = PendingTask(
                            "BATCH_DATA",
                            true,
                            BatchDataTask(sdkInstance, context, 0)
                        )
                        // One flush task per instance; a throw partway through ends the loop, so
                        // instances later in the map get no task on this run.
                        sdkInstance.taskQueue.submit(pendingTask)
                    }
                } catch (t: Throwable) {
                    SdkLogger.log(level = 1, throwable = t, msg = PeriodicFlushLogPrefix)
                }
            }
            4 -> {
                synchronized(ForegroundManager.lock) {
                    // Action 4 acts only while BuildFlags.loggingEnabled is true and action 5 only
                    // while it is false, and both read it under the same lock.
                    if (BuildFlags.loggingEnabled) {
                        SdkLogger.log(msg = ForegroundStartLog)
                        IdentityHelper.clear(context)
                        try {
                            // Each call is skipped when its receiver is null; a failure in any of
                            // them is logged and does not stop the in-app shutdown and foreground
                            // setup that follow.
                            PushManager.b?.onAppOpen(context)
                            PushManager.c?.registerForPushToken(context)
                            PushManager.d?.onAppOpen(context)
                        } catch (t: Throwable) {
                            SdkLogger.log(level = 1, throwable = t, msg = AppOpenLog)
                        }
                        InAppManager.shutdown(context)
                        PushManager.c?.setupOnAppForeground(context)
                        PushAmpManager.current?.setupOnAppForeground(context)
                        SdkLogger.log(msg = ForegroundEndLog)
                    }
                    Unit
                }
            }
            5 -> {
                synchronized(ForegroundManager.lock) {
                    if (!BuildFlags.loggingEnabled) {
                        SdkLogger.log(msg = BackgroundStartLog)
                        IdentityHelper.onAppBackground(context)
                        ForegroundManager.setup(context)
                        SdkLogger.log(msg = BackgroundEndLog)
                    }
                    Unit
                }
            }
            6 -> {
                SdkLogger.log(msg = WorkerStartLog)
                WorkerTask.run(context)
            }
            else -> {
                try {
                    for (sdkInstance in SdkInstanceManager.instances().values) {
                        // Cached campaign state is reloaded only for instances whose state store
                        // reports not enabled, while the ACTIVITY_LAUNCHED event below is sent to
                        // each instance either way.
                        if (!InstanceRegistry.getStateManager(sdkInstance).stateStore.isEnabled()) {
                            sdkInstance.logger.log(msg = InAppStartLog)
                            val repo = InstanceRegistry.getCampaignRepository(context, sdkInstance)
                            val controller = InstanceRegistry.getInAppController(sdkInstance)
                            SdkLogger.log(msg = CampaignStoreLog)
                            controller.cachedState = repo.loadCachedState()
                        }
                        sdkInstance.logger.log(msg = InAppEndLog)
                        // The event carries whether AccessibilityHelper reports this instance as
                        // first; a throw here or above exits the loop, so later instances miss the
                        // event.
                        val payload = AccessibilityEvent("ACTIVITY_LAUNCHED", AccessibilityHelper.isFirst(sdkInstance))
                        InAppManager.handlePayload(sdkInstance, payload)
                    }
                } catch (t: Throwable) {
                    SdkLogger.log(level = 1, throwable = t, msg = InAppErrorLog)
                }
            }
        }
    }
}
