// Stands in for the merged cancellation listener of WorkManager's executor task (in no file) that app/work/TransportTask
// adds to a future: kind 0 marks the task cancelled.
package app.work

import java.util.concurrent.atomic.AtomicBoolean

class CancellationListener(private val cancelled: AtomicBoolean, private val kind: Int) : Runnable {

    override fun run() = cancelled.set(true)
}
