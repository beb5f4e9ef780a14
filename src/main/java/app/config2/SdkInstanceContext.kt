/*
 * Bundles one SDK instance's metadata and configs with a logger, a random instance id and a task
 * handler, all built once at construction. Only the config can be replaced afterwards.
 */
package app.config2

import app.config.InitConfig
import app.config3.SdkConfig
import app.logging.ConfigurableLogAdapter
import app.logging.SdkLogger
import app.pool.TaskExecutor
import app.pool.TaskHandler
import app.pool.buildLogTag
import java.util.UUID

class SdkInstanceContext(
    @JvmField val instanceMeta: InstanceMeta,
    @JvmField val initConfig: InitConfig,
    @JvmField var config: SdkConfig,
) {
    @JvmField
    internal val logger: SdkLogger

    @JvmField
    internal val sdkCore: TaskHandler

    /** The instance's task handler, under the name the data-tracking coordinator uses. */
    val taskHandler: TaskHandler get() = sdkCore

    /** The instance's task handler, under the name the app-state task uses. */
    val taskQueue: TaskHandler get() = sdkCore

    @JvmField
    internal val instanceId: String

    init {
        val logConfig = initConfig.logConfig
        val adapters = setOf(ConfigurableLogAdapter(logConfig))
        logger = SdkLogger(instanceMeta.subTag, adapters)
        // A random UUID with dashes removed and upper-cased, giving 32 hex characters that are new
        // for each instance.
        instanceId = UUID.randomUUID().toString().replace("-", "").uppercase()
        // Built last because it needs both the logger and the instance id, which goes into its
        // executor's log tag.
        sdkCore = TaskHandler(
            logger = logger,
            taskExecutor = TaskExecutor(tag = buildLogTag(instanceId = instanceId)),
        )
    }
}
