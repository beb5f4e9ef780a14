package app.logging

import java.util.Collections
import logmodel.LogData

class SdkLogger(val subTag: String, val initialAdapters: Set<LogSink>) {

    val tag = "MoEngage"

    /**
     * A synchronized set still needs its lock held while iterating, hence the block in log.
     */
    val adapters: MutableSet<LogSink> = Collections.synchronizedSet(mutableSetOf<LogSink>())

    init {
        adapters.addAll(initialAdapters)
    }

    @JvmOverloads
    fun log(
        level: Int = 5, throwable: Throwable? = null,
        logData: () -> List<LogData> = DefaultLogDataSupplier,
        message: () -> String
    ) {
        try {
            synchronized(adapters) {
                adapters.forEach {
                    if (it.isLoggable(level)) {
                        // message() and logData() run once per accepting adapter, and not at all
                        // if none accepts.
                        it.log(level, tag, subTag, message(), logData(), throwable)
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    /** The same log, for callers that pass null for no log data. */
    @JvmName("logOptionalData")
    fun log(level: Int, throwable: Throwable?, logData: (() -> List<LogData>)?, message: () -> String) =
        log(level, throwable, logData ?: DefaultLogDataSupplier, message)

    /** The same log at the default level, for callers that pass only the message. */
    @JvmName("logOnly")
    fun log(message: () -> String) = log(5, null, DefaultLogDataSupplier, message)

    /** The same log at the default level, in the form that the sync task calls it. */
    @JvmName("printMessage")
    fun print(message: () -> String) = log(5, null, DefaultLogDataSupplier, message)

    /** The same log, under the parameter names that the in-app controller calls it with. */
    @JvmName("logMessage")
    fun log(logLevel: Int = 5, throwable: Throwable? = null, msg: () -> String) =
        log(logLevel, throwable, message = msg)

    companion object {
        val adapterRegistry: LoggedTagSet = LoggedTagSet()

        @JvmField
        val coreLogger: Logger2 = Logger2()

        /** The logger that Java callers reach as a static field; the same one as [coreLogger]. */
        @JvmField
        val defaultLogger: Logger2 = coreLogger

        /** Logs [msg] through the core logger, under the in-app controller's parameter names. */
        fun log(logLevel: Int = 5, throwable: Throwable? = null, msg: () -> String) =
            print(logLevel, throwable, msg)

        /**
         * Logs [msg], a message typed as giving Any?, through the core logger at [level], as the
         * app-state task calls it; the message is logged as its text.
         */
        @JvmName("logAnyMessage")
        fun log(level: Int = 5, throwable: Throwable? = null, msg: () -> Any?) =
            print(level, throwable) { msg().toString() }

        @JvmStatic
        fun logMessage(message: () -> String) {
            coreLogger.log(message = message)
        }

        /**
         * The compiled form of the instance [log] with default arguments, as Java callers and
         * decompiled code call it: each set bit of mask (1 level, 2 throwable, 4 logData) makes
         * that parameter take its default.
         */
        @JvmStatic
        fun log(
            logger: SdkLogger, level: Int, throwable: Throwable?,
            logData: (() -> List<LogData>)?, message: () -> String, mask: Int
        ) {
            logger.log(
                if (mask and 1 != 0) 5 else level,
                if (mask and 2 != 0) null else throwable,
                if (mask and 4 != 0 || logData == null) DefaultLogDataSupplier else logData,
                message
            )
        }

        /**
         * The same, for a message lambda typed as giving Any or Any?, such as the data-tracking callbacks and the in-app
         * widget logs; the message is logged as its text.
         */
        @JvmStatic
        @JvmName("logAny")
        fun log(
            logger: SdkLogger, level: Int, throwable: Throwable?,
            logData: (() -> List<LogData>)?, message: () -> Any?, mask: Int
        ) {
            log(logger, level, throwable, logData, { message().toString() }, mask)
        }

        /** Logs through the core logger at the given level (5, verbose, by default). */
        @JvmStatic
        @JvmOverloads
        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
            coreLogger.log(level, throwable, message = message)
        }

        /**
         * Runs on first use of the companion, so the logcat adapter is registered before the
         * registry is read.
         */
        init {
            try {
                adapterRegistry.loggedTags.add(LogcatAdapter())
            } catch (ignored: Throwable) {
            }
        }
    }
}
