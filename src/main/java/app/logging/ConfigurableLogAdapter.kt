package app.logging

import android.content.Context
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config.LogConfig
import app.threading.BuildFlags
import logmodel.LogData

/**
 * Logger adapter with two modes: built from a [Context] it forwards logs to the remote
 * logger of every SDK instance that accepts the level; built from a [LogConfig] it
 * prints to the logcat as that config allows.
 */
internal class ConfigurableLogAdapter private constructor(
    val adapterType: Int,
    val target: Any
) : LogSink {

    /**
     * The private constructor pairs each type with its target, so the casts below always match.
     */
    constructor(logConfig: LogConfig) : this(1, logConfig)

    constructor(context: Context) : this(0, context)

    override fun log(
        level: Int, tag: String, subTag: String, message: String, data: @JvmSuppressWildcards List<LogData>,
        throwable: Throwable?
    ) {
        when (adapterType) {
            // Type 0 fans out to every instance that is enabled and whose level is at least this
            // one; lower numbers are more severe.
            0 -> try {
                SdkInstanceManager.getInstances().values.forEach { instance ->
                    LogUtils.json
                    val logConfig = instance.config.logConfig
                    if (logConfig.enabled && level <= logConfig.level) {
                        val helper = PushHelper.getRemoteLogger(target as Context, instance)
                        helper.executor.submit(LogTask(helper, level, message, data, throwable))
                    }

                }
            } catch (ignored: Throwable) {
            }
            else -> try {
                LogUtils.printLog(
                    level, tag, subTag, LogUtils.appendLogData(
                        message, data
                    ), throwable
                )
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun isLoggable(level: Int): Boolean {
        // Type 0 accepts every level; the per-instance check happens in log.
        if (adapterType == 0) {
            return true
        }
        val config = target as LogConfig
        // Tracing can stand in for the release-build flag, but the level cap and a debug build (or
        // the release-build flag) still apply.
        return (config.isEnabledForReleaseBuild || BuildFlags.tracingEnabled) && level <= config.level && (BuildFlags.debugBuild || config.isEnabledForReleaseBuild)
    }
}
