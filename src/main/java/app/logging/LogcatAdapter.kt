package app.logging

import app.threading.BuildFlags
import logmodel.LogData

/**
 * Logger adapter that logs to the logcat.
 *
 * Only loggable when both [BuildFlags.tracingEnabled] and [BuildFlags.debugBuild] are set.
 */
internal class LogcatAdapter : LogSink {

    /**
     * The subTag is dropped: printLog gets an empty subTag, so only the message and data are
     * printed.
     */
    override fun log(
        level: Int, tag: String, subTag: String, message: String, data: @JvmSuppressWildcards List<LogData>,
        throwable: Throwable?
    ) {
        try {
            LogUtils.printLog(
                level, tag, "", LogUtils.appendLogData(
                    message, data
                ), throwable
            )
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The level is ignored; only the two build flags decide.
     */
    override fun isLoggable(level: Int): Boolean {
        return BuildFlags.tracingEnabled && BuildFlags.debugBuild
    }
}
