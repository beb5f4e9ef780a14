package app.logging

import android.content.Context
import app.background.ActionRunner
import app.config2.SdkInstanceContext
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import logmodel.BackCallbackOwner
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

    internal val logs: MutableList<BackCallbackOwner> = Collections.synchronizedList(mutableListOf())

    internal val lock = Any()

    /**
     * One thread per logger, so its LogTasks run one at a time.
     */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val queue = LinkedBlockingQueue<List<BackCallbackOwner>>()

    val flushInProgress = MessageListener(false, 25)

    /**
     * Called from LogTask while it holds lock. The list is copied before clearing, so entries
     * added later stay out of this batch.
     */
    fun flush() {
        // Make a local copy
        val localLogs: MutableList<BackCallbackOwner> = ArrayList<BackCallbackOwner>(logs)

        // Reset data
        logCount = 0
        logs.clear()

        queue.put(localLogs)

        // The batch is always queued. A task is submitted only when no flush is in progress;
        // otherwise the batch waits in the queue.
        if (!flushInProgress.value) {
            try {
                sdkInstance.sdkCore.submitTask(
                    ActionRunner(
                        this,
                        9
                    )
                )
            } catch (ignored: Throwable) {
            }
        }
    }
}
