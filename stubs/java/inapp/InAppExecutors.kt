// Stands in for the messaging SDK's in-app executors (in no file).
package inapp

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object InAppExecutors {
    /** Runs the delayed campaigns when their delay is over. */
    val scheduler: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(1) }
}
