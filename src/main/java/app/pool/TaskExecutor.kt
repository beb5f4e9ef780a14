package app.pool

import app.logging.SdkLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tag of an instance's [TaskExecutor], which its log lines and thread names carry.
 */
fun buildLogTag(instanceId: String): String = "Core_TaskExecutor_$instanceId"

/**
 * Runs the tasks of one SDK instance off the caller's thread: [execute] on a pool that grows as
 * needed, so tasks run side by side, and [submit] on one thread, so tasks run one after another
 * in the order given. A task that cannot be handed over is logged, not thrown.
 */
class TaskExecutor(val tag: String) {

    private val threadCount = AtomicInteger()

    /**
     * Daemon threads, so the executor never keeps the process alive.
     */
    private val threadFactory = ThreadFactory { runnable ->
        Thread(runnable, "$tag-${threadCount.incrementAndGet()}").apply { isDaemon = true }
    }

    private val unrestrictedPool: ExecutorService by lazy {
        Executors.newCachedThreadPool(threadFactory)
    }

    private val restrictedPool: ExecutorService by lazy {
        Executors.newSingleThreadExecutor(threadFactory)
    }

    fun execute(runnable: Runnable) {
        try {
            unrestrictedPool.execute(runnable)
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t, message = ExecuteSubmitLog(this, 0))
        }
    }

    fun submit(runnable: Runnable) {
        try {
            restrictedPool.submit(runnable)
        } catch (t: Throwable) {
            SdkLogger.coreLogger.log(1, t, message = ExecuteSubmitLog(this, 1))
        }
    }
}
