package app.pool

import app.logging.SdkLogger

/**
 * Runs [PendingTask]s and plain [Runnable]s on a [TaskExecutor].
 *
 * A repeating task is not enqueued while a task with the same tag is still queued or running.
 * Non-repeating tasks are never blocked.
 */
class TaskHandler(
    val logger: SdkLogger,
    taskExecutor: TaskExecutor
) {
    internal val tag: String = "Core_TaskHandlerImpl"

    /** Tags of tasks that are queued or running. */
    val repeatingTaskTags: MutableSet<String> = HashSet()

    val executor: TaskExecutor = taskExecutor

    /** Completion callback passed to each [JobCompletionRunnable]. Removes the tag from [repeatingTaskTags]. */
    val onCompleteCallback: (pendingTask: PendingTask) -> Unit = {
        logger.log { QueueStatusLog(this, it, 2)() }
        repeatingTaskTags.remove(it.name)
    }

    /**
     * Checks whether a [PendingTask] is eligible to be enqueued. Repeating tasks can only
     * join the queue if no task with the same tag is already queued or running.
     */
    fun canEnqueue(job: PendingTask): Boolean {
        var canAccept = true
        // Only repeating tasks are checked; a non-repeating task is always accepted.
        if (job.repeating) {
            val isQueued = repeatingTaskTags.contains(job.name)
            logger.log { "$tag canEnqueue() : Job with tag ${job.name} already queued: $isQueued" }
            if (isQueued) {
                canAccept = false
            }
        }
        return canAccept
    }

    /** Enqueues through [TaskExecutor.execute]. Returns true only if the task was handed over. */
    fun execute(job: PendingTask): Boolean {
        var enqueued = false
        try {
            if (canEnqueue(job)) {
                logger.log { QueueStatusLog(this, job, 0)() }
                // The tag is recorded before handover, so a repeating task with the same tag is
                // refused until completion. Non-repeating tasks record their tag too.
                repeatingTaskTags.add(job.name)
                // Type 1 marks the execute path and type 0 the submit path; both run the task the
                // same way.
                executor.execute(JobCompletionRunnable(job, onCompleteCallback, 1))
                enqueued = true
            } else {
                logger.log { QueueStatusLog(this, job, 1)() }
            }
        } catch (t: Throwable) {
            // Any failure is logged and the method returns false.
            logger.log(1, t) { HandlerLog(this, 0)() }
        }
        return enqueued
    }

    /** Runs a raw [Runnable] through [TaskExecutor.execute]. No queue bookkeeping or completion callback. */
    fun executeRunnable(runnable: Runnable) {
        try {
            // Skips canEnqueue and the tag set, so no duplicate check applies.
            executor.execute(runnable)
        } catch (t: Throwable) {
            logger.log(1, t) { HandlerLog(this, 1)() }
        }
    }

    /** Enqueues through [TaskExecutor.submit]. */
    fun submit(job: PendingTask) {
        try {
            if (canEnqueue(job)) {
                logger.log { QueueStatusLog(this, job, 3)() }
                repeatingTaskTags.add(job.name)
                executor.submit(JobCompletionRunnable(job, onCompleteCallback, 0))
            } else {
                logger.log { QueueStatusLog(this, job, 4)() }
            }
        } catch (t: Throwable) {
            logger.log(1, t) { HandlerLog(this, 2)() }
        }
    }

    /** Runs a raw [Runnable] through [TaskExecutor.submit]. */
    fun submitRunnable(runnable: Runnable) {
        try {
            executor.submit(runnable)
        } catch (t: Throwable) {
            logger.log(1, t) { HandlerLog(this, 3)() }
        }
    }
}
