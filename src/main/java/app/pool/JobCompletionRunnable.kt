package app.pool

/**
 * Runs the action of [job] and then hands [job] to [onComplete]. [type] only tells the
 * submit (0) and execute (1) call sites apart; both run the same way.
 */
class JobCompletionRunnable(
    val job: PendingTask,
    val onComplete: (PendingTask) -> Unit,
    val type: Int
) : Runnable {
    /**
     * Both branches behave the same; type only records the call site.
     */
    override fun run() = when (type) {
        0 -> work()
        else -> work()
    }

    /**
     * onComplete runs only if the action returns normally. If the action throws, it is skipped.
     */
    private fun work() {
        job.action.run()
        onComplete(job)
    }
}
