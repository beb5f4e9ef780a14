// Stands in for the log message of the messaging SDK's background sync work (in no file).
package app.worker

object WorkerStartLog : () -> String {
    override fun invoke(): String = "Core_BackgroundSyncWorker doWork() : "
}
