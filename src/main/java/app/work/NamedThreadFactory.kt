/*
 * Makes threads named by a flag-chosen prefix plus a per-factory counter starting at 1, for
 * example WM.task-1, then WM.task-2.
 */
package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(
    private val mUseTaskPrefix: Boolean
) : ThreadFactory {

    private val mCounter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread = Thread(
        runnable,
        (if (mUseTaskPrefix) "WM.task-" else "androidx.work-") + mCounter.incrementAndGet()
    )
}
