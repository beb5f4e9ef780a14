// Stands in for the log messages (in no file) of app/worker/WorkerShutdownHook, under the names it logs them by.
package app.worker

/** Logged when the hook runs. */
object ElevationTokens : () -> String {
    override fun invoke(): String = "WorkerShutdownHook initialize() : "
}

/** Logged before the executor is shut down. */
object OutOfStockHeaderUpdate : () -> String {
    override fun invoke(): String = "WorkerShutdownHook initialize() : Shutting down executor."
}

/** Logged with the failure when the shutdown throws. */
object ShutdownErrorMessage : () -> String {
    override fun invoke(): String = "WorkerShutdownHook initialize() : "
}
