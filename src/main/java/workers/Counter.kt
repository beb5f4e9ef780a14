package workers

import java.util.concurrent.atomic.AtomicInteger

/**
 * The stop state of a background job: [stopReason] stays at -256 while it runs and takes the
 * reason of the first stop request, after which [onStopped] runs once.
 */
open class Counter {
    val stopReason = AtomicInteger(-256)

    /** Called once when the job is stopped; the job releases what it holds here. */
    open fun onStopped() {}
}
