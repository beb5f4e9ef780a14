package app.logging

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import logmodel.RemoteLog
import state.MessageListener

/**
 * Buffers the remote log entries of an SDK instance and queues them in batches,
 * submitting a task to the SDK core unless a flush is already in progress.
 */
internal class RemoteLogger(
    val context: Context,
    val sdkInstance: SdkInstanceContext
) {

    internal var logCount = 0

    internal val logs: MutableList<RemoteLog> = Collections.synchronizedList(mutableListOf())

    internal val lock = Any()

    /**
     * One thread per logger, so its LogTasks run one at a time.
     */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val logQueue = LinkedBlockingQueue<List<RemoteLog>>()

    val isSyncing = MessageListener(false)

    /**
     * Called from LogTask while it holds lock. The list is copied before clearing, so entries
     * added later stay out of this batch.
     */
    fun flush() {
        // Make a local copy
        val localLogs: MutableList<RemoteLog> = ArrayList<RemoteLog>(logs)

        // Reset data
        logCount = 0
        logs.clear()

        logQueue.put(localLogs)

        // The batch is always queued. A task is submitted only when no flush is in progress;
        // otherwise the batch waits in the queue.
        if (!isSyncing.value) {
            try {
                sdkInstance.sdkCore.submitRunnable { sendQueuedLogs() }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Sends the queued batches one after another until the queue is empty. A failed send ends the
     * run; the batches after it stay queued for the next flush.
     */
    fun sendQueuedLogs() {
        try {
            isSyncing.update(true)
            while (logQueue.isNotEmpty()) {
                // poll can still return null if the queue emptied after the check, so the loop
                // ends there.
                val logs = logQueue.poll() ?: break
                PushHelper.getSessionHandler(context, sdkInstance).sendBatch(logs)
            }
        } catch (e: Throwable) {
            // a failed send ends this run
        }
        // Kept outside the try so the flag is cleared even when a send throws.
        isSyncing.update(false)
    }
}
