package app.config2

import app.cardutils.buildLogTag
import app.config3.SdkConfig
import app.core.InitConfig
import app.executor.TaskExecutor
import app.logging.ConfigurableLogAdapter
import app.logging.SdkLogger
import app.pool.TaskHandler
import java.util.UUID

internal class SdkInstanceContext(
    val instanceMeta: PaymentResponse,
    val initConfig: InitConfig,
    var config: SdkConfig,
) {
    internal val logger: SdkLogger

    internal val sdkCore: TaskHandler

    internal val instanceId: String

    init {
        val logConfig = initConfig.logConfig
        val adapters = setOf(ConfigurableLogAdapter(logConfig))
        logger = SdkLogger(instanceMeta.subTag, adapters)
        // A new random value per context: 32 upper-case hex characters, with the dashes removed.
        instanceId = UUID.randomUUID().toString().replace("-", "").uppercase()
        // Must come after logger and instanceId, since both are read here.
        sdkCore = TaskHandler(
            logger = logger,
            taskExecutor = TaskExecutor(tag = buildLogTag(instanceId = instanceId)),
        )
    }
}
