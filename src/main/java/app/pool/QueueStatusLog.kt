/*
 * Builds queue status log lines for TaskHandler, choosing the text by mode and naming the job by
 * its name.
 */
package app.pool

/**
 * Log messages for the queue add/reject/remove paths in [TaskHandler].
 */
class QueueStatusLog(
    val handler: TaskHandler,
    val job: PendingTask,
    val mode: Int
) : Function0<String> {
    /**
     * Mode 0 and 1 report an add or reject in execute(), 2 a removal in onJobComplete(), 3 an add
     * in submit(), any other value a submit() reject.
     */
    private val message: String
        get() = when (mode) {
            0 -> "${handler.tag} execute() : Job with tag ${job.name} added to queue"
            1 -> "${handler.tag} execute() : Job with tag ${job.name} cannot be added to queue"
            2 -> "${handler.tag} onJobComplete() : Job with tag ${job.name} removed from the queue"
            3 -> "${handler.tag} submit() : Job with tag ${job.name} added to queue"
            else -> "${handler.tag} submit() : Job with tag ${job.name} cannot be added to queue"
        }

    override operator fun invoke(): String = message
}
