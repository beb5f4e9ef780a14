/*
 * Keeps at most one single-thread scheduled executor per handler in scheduler, and start and stop
 * share it under the handler's lock. Each tick only hands the instance to
 * ReportsManager.batchAndSyncDataAsync with the PERIODIC_FLUSH trigger, which queues the batching
 * and sending elsewhere. Calling stop clears the executor so that a later start can create a new
 * one.
 */
package app.analytics

import analytics.reports.IdentityEvent
import analytics.reports.ReportsManager
import analytics.reports.ShutDownFlushLog
import analytics.reports.ShutDownSchedulerLog
import android.content.Context
import app.config2.SdkInstanceContext
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Sends an instance's tracked data every periodicSyncInterval seconds of its data sync config
 * between [start] and [stop], when its periodic sync is on.
 */
class PeriodicFlushHandler(private val context: Context, private val sdkInstance: SdkInstanceContext) {

    val tag = "Core_PeriodicFlushHandler"

    /**
     * Null means nothing is scheduled.
     */
    private var scheduler: ScheduledExecutorService? = null

    /** Starts the periodic sending; a running schedule is kept. */
    @Synchronized
    fun start() {
        try {
            sdkInstance.logger.log { "$tag start() : " }
            val dataSyncConfig = sdkInstance.initConfig.dataSyncConfig
            // A second start while running returns here, so two calls still give one executor.
            if (!dataSyncConfig.isPeriodicSyncEnabled || scheduler != null) return
            val interval = dataSyncConfig.periodicSyncInterval
            scheduler = Executors.newScheduledThreadPool(1).also {
                // With a fixed delay and an interval of 900, the first tick comes after 900
                // seconds, and each later one 900 seconds after the previous tick ends.
                it.scheduleWithFixedDelay({
                    sdkInstance.logger.log { "$tag start() : Will sync data." }
                    ReportsManager.batchAndSyncDataAsync(context, IdentityEvent.PERIODIC_FLUSH, sdkInstance)
                }, interval, interval, TimeUnit.SECONDS)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag start() : " }
        }
    }

    /** Stops the periodic sending. */
    @Synchronized
    fun stop() {
        try {
            sdkInstance.logger.log(message = ShutDownFlushLog)
            scheduler?.let {
                sdkInstance.logger.log(message = ShutDownSchedulerLog)
                // This cancels only this executor's own ticks, not work already handed to the
                // instance.
                it.shutdownNow()
            }
            scheduler = null
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = ShutDownFlushLog)
        }
    }
}
