// Stands in for WorkManager's direct executor (androidx.work.impl.utils.futures.DirectExecutor, package-private in the
// library): runs each task on the calling thread.
package app.work

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
