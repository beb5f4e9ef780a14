/*
 * Turns one log call into a RemoteLog entry while holding the logger's lock, so it serialises with
 * the flushes that take the same lock. The level is mapped to a name and the time is taken as a
 * timestamp string. A throwable becomes its printed stack trace unless it is network-related.
 */
package app.logging

import app.cardutils.SdkUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import logmodel.RemoteLog
import logmodel.LogData
import logmodel.RemoteMessage

/**
 * Adds a log entry to a [RemoteLogger] and flushes it once 30 entries are pending.
 * Runs on the executor of the [RemoteLogger].
 */
internal class LogTask(
    val logger: RemoteLogger,
    val level: Int,
    val message: String,
    val logData: List<LogData>,
    val throwable: Throwable?
) : Runnable {

    override fun run() {
        synchronized(logger.lock) {
            // Blank messages are dropped without counting toward the flush threshold.
            if (message.isBlank()) return
            try {
                val logs = logger.logs
                // A level missing from the map falls back to the name "verbose".
                val levelName = LogLevelNames.levelValuesToNames[level] ?: "verbose"
                val utcTime = SdkUtils.currentTimestampString()
                logs.add(
                    RemoteLog(
                        levelName,
                        utcTime,
                        RemoteMessage(
                            logData,
                            message,
                            getStackTrace(throwable)
                        )
                    )
                )

                ++logger.logCount
                // The check is equality rather than >=, because flush resets logCount to 0. As a
                // result every 30th entry since the last reset triggers a flush.
                if (logger.logCount == 30) {
                    logger.flush()
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun getStackTrace(throwable: Throwable?): String {
        if (throwable != null) {
            // An UnknownHostException anywhere in the cause chain gives an empty trace, even when
            // it is wrapped in another exception.
            if (isNetworkRelated(throwable)) {
                return ""
            }
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }
        return ""
    }

    private fun isNetworkRelated(throwable: Throwable?): Boolean {
        var exception: Throwable? = throwable
        // Walks the cause chain until it reaches null.
        while (exception != null) {
            if (exception is UnknownHostException) {
                return true
            }
            exception = exception.cause
        }
        return false
    }
}
