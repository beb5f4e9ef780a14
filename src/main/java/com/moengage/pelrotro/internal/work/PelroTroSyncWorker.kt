/*
 * A WorkManager worker that runs the background sync and logs the start and the end. Any Throwable
 * from the sync is logged and swallowed, and the worker then reports success.
 */
package com.moengage.pelrotro.internal.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.SdkLogger
import pelrotro.core.BackgroundSyncManager

/**
 * Worker for sync operations related to Push Amp.
 */
class PelroTroSyncWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    private val tag = "PelroTro_6.0.0_PelroTroSyncWorker"

    override fun doWork(): Result {
        try {
            SdkLogger.coreLogger.log { "$tag doWork() : Starting worker" }
            BackgroundSyncManager.performBackgroundSync(applicationContext)
        } catch (t: Throwable) {
            // Catching Throwable also traps Errors, so nothing escapes doWork.
            SdkLogger.coreLogger.log(1, t) { "$tag doWork() : Exception: " }
        }
        SdkLogger.coreLogger.log { "$tag doWork() : Completing worker" }
        // The worker returns success even after an exception, so WorkManager neither retries nor
        // marks this run as failed.
        return Result.success()
    }
}
