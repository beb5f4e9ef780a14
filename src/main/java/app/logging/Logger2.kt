package app.logging

import logmodel.LogData

class Logger2 {

    @JvmOverloads
    fun log(
        level: Int = 5, throwable: Throwable? = null,
        logData: () -> List<LogData> = DefaultLogDataProvider,
        message: () -> String
    ) {

        // Message and data are built for each accepting adapter. Failures are swallowed, so
        // logging never throws.
        try {
            SdkLogger.adapterRegistry.loggedTags.forEach {
                if (it.isLoggable(level)) {
                    it.log(level, "MoEngage", "", message(), logData(), throwable)
                }
            }
        } catch (ignore: Throwable) {
        }

    }

    /** The same log at the default level, for callers that pass only the message. */
    @JvmName("logOnly")
    fun log(message: () -> String) = log(5, null, DefaultLogDataProvider, message)

    companion object {
        /**
         * The compiled form of [log] with default arguments, as Java callers and decompiled code
         * call it: each set bit of mask (1 level, 2 throwable, 4 logData) makes that parameter take
         * its default.
         */
        @JvmStatic
        fun log(
            logger: Logger2, level: Int, throwable: Throwable?,
            logData: (() -> List<LogData>)?, message: () -> String, mask: Int
        ) {
            logger.log(
                if (mask and 1 != 0) 5 else level,
                if (mask and 2 != 0) null else throwable,
                if (mask and 4 != 0 || logData == null) DefaultLogDataProvider else logData,
                message
            )
        }
    }
}
