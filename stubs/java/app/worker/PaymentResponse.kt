// Stands in for the messaging-SDK module (in no file) whose executor app/worker/WorkerShutdownHook shuts down, under
// the name the hook reads it by: only the executor it reads.
package app.worker

import java.util.concurrent.ExecutorService

object PaymentResponse {

    /** The module's executor; none until one is handed in. */
    @JvmField
    @Volatile
    var executorService: ExecutorService? = null
}
