/*
 * Produces the scheduler list the work runtime uses, as an invokable object with the shape of a
 * scheduler factory. Each call builds a JobScheduler-backed scheduler over the shared work
 * database and configuration, enables the system job service component, and logs that. It then
 * builds a greedy scheduler that shares the same processor and task executor, with a launcher that
 * wraps both. A new pair of schedulers is created on every invocation, and nothing is cached.
 */
package app.lifecycle2

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.work.GreedyScheduler
import app.work.SystemJobScheduler
import app.work.TagLogger
import net.cynoza.ComponentUtils

// Builds the default scheduler list: the JobScheduler-backed one first, then the greedy in-process one.
object CreateSchedulersAdapter : (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, WorkProcessor) -> List<Scheduler> {
    override fun invoke(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: WorkProcessor
    ): List<Scheduler> {
        val tag = Tags.TAG
        val systemJobScheduler = SystemJobScheduler(
            context,
            workDatabase,
            configuration
        )
        // The system scheduler relies on this service, so it is enabled before any work can be
        // dispatched through it.
        ComponentUtils.setComponentEnabled(context, SystemJobService::class.java, true)
        TagLogger.get().info(tag, "Created SystemJobScheduler and enabled SystemJobService")
        val greedyScheduler = GreedyScheduler(
            context,
            configuration,
            trackers,
            processor,
            WorkLauncher(processor, taskExecutor),
            taskExecutor
        )
        return listOf(
            systemJobScheduler,
            greedyScheduler
        )
    }
}
