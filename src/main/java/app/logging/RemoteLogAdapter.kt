/*
 * Per-instance adapter that queues each log it receives as a LogTask on that instance's remote
 * logger executor.
 */
package app.logging

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import logmodel.LogData

internal class RemoteLogAdapter(
    val context: Context,
    val sdkInstance: SdkInstanceContext
) : LogSink {

    override fun log(
        level: Int, tag: String, subTag: String, message: String,
        data: @JvmSuppressWildcards List<LogData>,
        throwable: Throwable?
    ) {
        val helper = PushHelper.getRemoteLogger(context, sdkInstance)
        helper.executor.submit(LogTask(helper, level, message, data, throwable))
    }

    /**
     * Accepts levels up to the configured level while logging is enabled. The config is read on
     * each call, so config updates apply at once.
     */
    override fun isLoggable(level: Int): Boolean {
        val config = sdkInstance.config.logConfig
        LogUtils.json
        return config.enabled && level <= config.level
    }
}
